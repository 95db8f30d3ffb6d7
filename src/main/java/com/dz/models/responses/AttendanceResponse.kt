/*
 * Describes one attendance date and its check-in entries. isAttendance stays null, and reason
 * becomes null, when the JSON omits or nulls those values.
 */
package com.dz.models.responses

import com.dz.libraries.models.IModel
import com.google.gson.annotations.SerializedName

data class AttendanceResponse(
    @SerializedName("dateAttendance")
    var dateAttendance: String = "",

    @SerializedName("isAttendance")
    var isAttendance: Boolean? = null,

    @SerializedName("reason")
    var reason: String? = "",

    @SerializedName("checkin")
    var checkin: ArrayList<CheckinResponse> = arrayListOf()
) : IModel
