/*
 * Gson model with id, type and url strings; any key absent from the JSON leaves an empty string.
 */
package com.dz.models.responses

import com.dz.libraries.models.IModel
import com.google.gson.annotations.SerializedName

data class AlbumClubResponse(
    @SerializedName("id")
    var id: String = "",

    @SerializedName("type")
    var type: String = "",

    @SerializedName("url")
    var url: String = ""
): IModel
