/*
 * Carries unread counts. Gson reads contactUnread and notificationUnread into differently named
 * badge fields, which default to zero.
 */
package com.dz.models.responses

import com.dz.libraries.models.IModel
import com.google.gson.annotations.SerializedName

class BadgeResponse(
    @SerializedName("contactUnread")
    var badgeContact: Int = 0,

    @SerializedName("notificationUnread")
    var badgeNotification: Int = 0
) : IModel
