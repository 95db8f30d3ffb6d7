package com.dz.models.responses

import com.dz.libraries.models.IModel
import com.google.gson.annotations.SerializedName

/**
 * Absent keys leave text fields and photos null, photoCount 0 and isUnread false. photoCount is read
 * separately from the photos list.
 */
data class AlbumResponse(
    @SerializedName("align")
    var align: String? = null,
    @SerializedName("createAt")
    var createAt: String? = null,
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("photoCount")
    var photoCount: Int = 0,
    @SerializedName("photos")
    var photos: List<PhotoResponse>? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("isUnread")
    var isUnread: Boolean = false,
): IModel
