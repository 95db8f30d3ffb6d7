/*
 * Describes one notification parsed by Gson, with its read flag, type, url and related club.
 */
package com.dz.models.responses

import com.dz.libraries.models.IModel
import com.google.gson.annotations.SerializedName

/**
 * The key "club" fills clubResponse; absent keys keep these defaults, such as a zero id or a fresh
 * ClubResponse.
 */
data class NotificationResponse(
    @SerializedName("content") var content: String = "",
    @SerializedName("topicId") var topicId: String = "",
    @SerializedName("createAt") var createAt: String = "",
    @SerializedName("id") var id: Int = 0,
    @SerializedName("isRead") var isRead: Boolean = false,
    @SerializedName("title") var title: String = "",
    @SerializedName("type") var type: String = "",
    @SerializedName("url") var url: String = "",
    @SerializedName("club") var clubResponse: ClubResponse = ClubResponse()
) : IModel
