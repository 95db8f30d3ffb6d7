/*
 * Describes a photo entry read by Gson, with full and thumbnail URLs; every field is nullable and
 * stays null when its key is absent.
 */
package com.dz.models.responses

import com.dz.libraries.models.IModel
import com.google.gson.annotations.SerializedName

data class PhotoResponse(
    @SerializedName("id") var id: String? = null,
    @SerializedName("thumbUrl") var thumbUrl: String? = null,
    @SerializedName("url") var url: String? = null,
    @SerializedName("type") var type: String? = null,
) : IModel
