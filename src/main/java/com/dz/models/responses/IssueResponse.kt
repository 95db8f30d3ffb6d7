/*
 * Pairs a reason id with its display name, both nullable and parsed from JSON by Gson.
 */
package com.dz.models.responses

import com.dz.libraries.models.IModel
import com.google.gson.annotations.SerializedName

data class IssueResponse(
        @SerializedName("reasonId")
        var reasonId: Int? = null,
        @SerializedName("reasonName")
        var reasonName: String? = null
) : IModel
