/*
 * Gson data model for a check-in: a checked flag, start and end times, detail and reason.
 */
package com.dz.models.responses

import com.dz.libraries.models.IModel
import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default, so building it in code needs all five.
 */
data class CheckinResponse (
    @SerializedName("isCheck")
    var isCheck: Boolean,
    @SerializedName("startTime")
    var startTime: String,
    @SerializedName("endTime")
    var endTime: String,
    @SerializedName("detail")
    var detail: String,
    @SerializedName("reason")
    var reason: String
) : IModel
