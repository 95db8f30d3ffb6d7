/*
 * Holds one report as the server sends it for approval. Gson maps each JSON key in @SerializedName
 * onto a mutable field, and each field starts as "" or an empty list, so a missing key never
 * leaves null behind.
 */
package com.dz.models.responses

import com.dz.libraries.models.IModel
import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals and copy cover all eleven fields, including the photos list.
 */
data class ApproveReportResponse(
    @SerializedName("avatar")
    var avatar: String = "",
    @SerializedName("behavior")
    var behavior: String = "",
    @SerializedName("code")
    var code: String = "",
    @SerializedName("creator")
    var creator: String = "",
    @SerializedName("creatorPhone")
    var creatorPhone: String = "",
    @SerializedName("description")
    var description: String = "",
    @SerializedName("fullName")
    var fullName: String = "",
    @SerializedName("id")
    var id: String = "",
    @SerializedName("level")
    var level: String = "",
    @SerializedName("photos")
    var photos: ArrayList<String> = arrayListOf(),
    @SerializedName("reportTime")
    var reportTime: String = ""
) : IModel
