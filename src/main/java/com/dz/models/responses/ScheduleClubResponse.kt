/*
 * Holds one schedule slot as day and time strings, both empty by default.
 */
package com.dz.models.responses

import com.dz.libraries.models.IModel
import com.google.gson.annotations.SerializedName

data class ScheduleClubResponse(
    @SerializedName("day")
    var day: String = "",
    @SerializedName("time")
    var time: String = "",
) : IModel
