/*
 * Combines the check-in and leave totals with the list of per-date AttendanceResponse entries that
 * Gson reads from the same JSON object.
 */
package com.dz.models.responses

import com.dz.libraries.models.IModel
import com.google.gson.annotations.SerializedName

class AttendanceStatisticResponse(
    @SerializedName("totalCheckIn")
    var totalCheckIn: Int,

    @SerializedName("totalLeave")
    var totalLeave: Int,

    @SerializedName("attendances")
    var attendances: ArrayList<AttendanceResponse>
) : IModel
