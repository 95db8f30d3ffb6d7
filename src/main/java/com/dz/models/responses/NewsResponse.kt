package com.dz.models.responses

import com.dz.libraries.models.IModel
import com.google.gson.annotations.SerializedName

/**
 * isUnread is filled from the JSON key "isUnread" and defaults to false; the other fields stay null
 * when absent.
 */
data class NewsResponse(
    @SerializedName("createAt") var createAt: String? = null,
    @SerializedName("id") var id: String? = null,
    @SerializedName("photoUrl") var photoUrl: String? = null,
    @SerializedName("timeAgo") var timeAgo: String? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("urlDetail") var urlDetail: String? = null,
    @SerializedName("isUnread") var isUnread : Boolean = false
) : IModel
