/*
 * Holds one child's record read from JSON by Gson. Each property is bound to its JSON key by
 * @SerializedName, and the class implements IModel.
 */
package com.dz.models.responses

import com.dz.libraries.models.IModel
import com.google.gson.annotations.SerializedName

/**
 * Only avatar through isSelected, medicalNote and reload have defaults, so Kotlin code building a
 * Children must pass the other nine values. The properties fullname and lastname read the keys
 * fullName and lastName. isRegisterBus is an Int, while isRegisterClub is a Boolean.
 */
data class Children(
        @SerializedName("avatar")
        var avatar: String? = null,

        @SerializedName("busNumber")
        var busNumber: String? = null,

        @SerializedName("monitor")
        var monitor: String? = null,

        @SerializedName("fullName")
        var fullname: String? = null,

        @SerializedName("lastName")
        var lastname: String? = null,

        @SerializedName("startDateUseBus")
        var startDateUseBus: String? = null,

        @SerializedName("id")
        var id: String? = null,

        @SerializedName("isRegisterBus")
        var isRegisterBus: Int,

        @SerializedName("isSelected")
        var isSelected: Boolean? = null,

        @SerializedName("isGoingToday")
        var isGoingToday: Boolean,

        @SerializedName("dob")
        var dob: String,

        @SerializedName("currentClass")
        var currentClass: String,

        @SerializedName("teacherName")
        var teacherName: String,

        @SerializedName("classId")
        var classId: Int,

        @SerializedName("gradeId")
        var gradeId: Int,

        @SerializedName("school")
        var school: String,

        @SerializedName("isRegisterClub")
        var isRegisterClub: Boolean,

        @SerializedName("medicalNote")
        var medicalNote: String = "",

        @SerializedName("reload")
        var reload: Long = 0
) : IModel
