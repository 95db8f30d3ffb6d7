/*
 * Carries one homework record that Gson decodes from JSON, matching each property to its
 * SerializedName key.
 */
package com.dz.models.responses

import com.dz.libraries.models.IModel
import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so keys absent from the JSON leave empty strings or false.
 */
data class DetailHomeworkResponse(
    @SerializedName("createAt") var createAt: String = "",
    @SerializedName("finishAt") var finishAt: String = "",
    @SerializedName("id") var id: String = "",
    @SerializedName("isRead") var isRead: Boolean = false,
    @SerializedName("isFinish") var isFinish: Boolean = false,
    @SerializedName("name") var name: String = "",
    @SerializedName("url") var url: String = "",
    @SerializedName("week") var week: String = ""
) : IModel
