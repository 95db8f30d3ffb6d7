/*
 * Holds a schedule payload as two Gson-mapped lists, day and time, each empty when absent.
 */
package com.dz.models.responses

import androidx.annotation.Keep
import com.dz.libraries.models.IModel
import com.google.gson.annotations.SerializedName

@Keep
data class ScheduleResponse(
    @SerializedName("day") var day: ArrayList<Day> = arrayListOf(),
    @SerializedName("time") var time: ArrayList<Time> = arrayListOf()
) : IModel
