/*
 * Gson-mapped model of one chat message, implementing IModel. Every parameter has a default, so
 * Kotlin emits a no-argument constructor and keys absent from the JSON keep an empty string, false
 * or an empty list.
 */
package com.dz.models.responses

import com.dz.libraries.models.IModel
import com.google.gson.annotations.SerializedName

/**
 * Being a data class, it gets value-based equals, hashCode and copy; fields are var, so parsed
 * messages can be edited.
 */
data class ChatResponse(
    @SerializedName("otherName")
    var otherName: String = "",
    @SerializedName("content")
    var content: String = "",
    @SerializedName("createAt")
    var createAt: String = "",
    @SerializedName("id")
    var id: String = "",
    @SerializedName("isOther")
    var isOther: Boolean = false,
    @SerializedName("photoUrl")
    var photoUrl: String = "",
    @SerializedName("avatar")
    var avatar: String = "",
    @SerializedName("type")
    var type: String = "",
    @SerializedName("file")
    var file: ArrayList<String> = ArrayList(),
    @SerializedName("nominated")
    var nominated: Boolean = false
) : IModel
