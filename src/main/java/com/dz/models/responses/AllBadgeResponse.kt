/*
 * Gson model of nine unread and badge counts, each an Int that stays 0 when its key is missing
 * from the JSON.
 */
package com.dz.models.responses

import com.dz.libraries.models.IModel
import com.google.gson.annotations.SerializedName

/**
 * The fields are val, but Gson still fills them by reflection; each new count needs its own
 * SerializedName key matching the JSON.
 */
data class AllBadgeResponse(
    @SerializedName("albumBadge")
    val albumBadge: Int = 0,

    @SerializedName("assignBadge")
    val assignBadge: Int = 0,

    @SerializedName("contactUnread")
    val contactUnread: Int = 0,

    @SerializedName("eventBadge")
    val eventBadge: Int = 0,

    @SerializedName("homeUnread")
    val homeUnread: Int = 0,

    @SerializedName("newBadge")
    val newBadge: Int = 0,

    @SerializedName("notificationUnread")
    val notificationUnread: Int = 0,

    @SerializedName("receiveBadge")
    val receiveBadge: Int = 0,

    @SerializedName("approveReportBadge")
    val approveReportBadge: Int = 0
): IModel
