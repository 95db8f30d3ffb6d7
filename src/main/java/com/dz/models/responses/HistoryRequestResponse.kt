/*
 * Carries one history record that Gson fills from the JSON keys named in each SerializedName
 * annotation.
 */
package com.dz.models.responses

import com.dz.libraries.models.IModel
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a missing key stays null.
 */
data class HistoryRequestResponse(
        @SerializedName("endTime")
        var endTime: String? = null,
        @SerializedName("id")
        var id: Int? = null,
        @SerializedName("reasonName")
        var reasonName: String? = null,
        @SerializedName("startTime")
        var startTime: String? = null,
        @SerializedName("typeService")
        var typeService: Int? = null
) : IModel
