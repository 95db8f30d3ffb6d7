/*
 * Models one Gson-mapped contact or notification entry. Every property has a default, so an
 * instance can be built with no arguments and filled in field by field.
 */
package com.dz.models.responses

import com.dz.libraries.models.IModel
import com.google.gson.annotations.SerializedName

/**
 * The JSON key content fills description, and notiType has no SerializedName, so Gson matches it
 * by its Kotlin field name.
 */
data class ContactResponse (
    @SerializedName("badge")
    var badge: Int = 0,
    @SerializedName("createAt")
    var createAt: String? = null,
    @SerializedName("content")
    var description: String? = null,
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("sender")
    var sender: String? = null,
    @SerializedName("avatar")
    var avatar: String? = null,
    @SerializedName("distributor")
    var distributor: String? = null,
    @SerializedName("isUnread")
    var isUnread: Boolean = false,
    @SerializedName("receiver")
    var receiver: String? = null,
    @SerializedName("senderId")
    var senderId: String? = null,
    @SerializedName("childId")
    var childId: String? = null,
    var notiType: Int = 0
) : IModel
