/*
 * Groups the task responses of one month into a single model read through Gson.
 */
package com.dz.models.responses

import com.dz.libraries.models.IModel
import com.google.gson.annotations.SerializedName

/**
 * tasks defaults to an empty mutable list rather than null.
 */
data class CalendarTaskResponse(
    @SerializedName("id")
    var id: String = "",
    @SerializedName("monthName")
    var monthName: String = "",
    @SerializedName("tasks")
    var tasks: ArrayList<TaskResponse> = arrayListOf()
) : IModel
