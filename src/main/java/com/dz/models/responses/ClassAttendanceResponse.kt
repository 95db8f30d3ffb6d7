/*
 * Carries one subject-time attendance entry read from JSON, with Gson filling each property from
 * its @SerializedName key.
 */
package com.dz.models.responses

import com.dz.libraries.models.IModel
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter is required with no default. subjectId, subjectTimeId and classId
 * are Strings, not numbers.
 */
data class ClassAttendanceResponse(
        @SerializedName("classroom")
        var classroom: String,

        @SerializedName("color")
        var color: String,

        @SerializedName("isAttendanced")
        var isAttendanced: Boolean,

        @SerializedName("lastUpdate")
        var lastUpdate: String,

        @SerializedName("studyTime")
        var studyTime: String,

        @SerializedName("subject")
        var subject: String,

        @SerializedName("subjectId")
        var subjectId: String,

        @SerializedName("subjectTimeId")
        var subjectTimeId: String,

        @SerializedName("classId")
        var classId: String
) : IModel
