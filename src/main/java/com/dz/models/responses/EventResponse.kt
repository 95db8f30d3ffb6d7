package com.dz.models.responses

import com.dz.libraries.models.IModel
import com.google.gson.annotations.SerializedName

/**
 * The JSON key "isUnread" is written straight into isUnread, with no inversion. Fields missing from
 * the JSON stay null.
 */
data class EventResponse(
    @SerializedName("createAt") var createAt : String? = null,
    @SerializedName("description") var description : String? = null,
    @SerializedName("id") var id : String? = null,
    @SerializedName("photoUrl") var photoUrl : String? = null,
    @SerializedName("title") var title : String? = null,
    @SerializedName("urlDetail") var urlDetail : String? = null,
    @SerializedName("timeEvent") var timeEvent : String? = null,

    @SerializedName("isUnread") var isUnread : Boolean = false,
) : IModel
