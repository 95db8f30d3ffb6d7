/*
 * Response model for a decision entry, filled by Gson from the JSON keys named in each annotation.
 */
package com.dz.models.responses

import com.dz.libraries.models.IModel
import com.google.gson.annotations.SerializedName

data class Decision(
    @SerializedName("createdAt")
    var createdAt: String = "",
    @SerializedName("creater")
    var creater: String = "",
    @SerializedName("title")
    var title: String = ""
): IModel
