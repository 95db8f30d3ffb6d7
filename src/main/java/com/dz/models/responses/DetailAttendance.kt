/*
 * Attendance detail for one class and subject time slot, with per-student records and an isEdit
 * flag.
 */
package com.dz.models.responses

import com.dz.libraries.models.IModel
import com.google.gson.annotations.SerializedName

/**
 * Plain class, so equality compares references.
 */
class DetailAttendance(@SerializedName("subjectId")
var subjectId: String,
@SerializedName("subjectTimeId")
var subjectTimeId: String,
@SerializedName("classId")
var classId: String,
@SerializedName("isEdit")
var isEdit: Boolean,
@SerializedName("className")
var className: String,
@SerializedName("students")
var students: ArrayList<StudentAttendanceResponse>
):IModel
