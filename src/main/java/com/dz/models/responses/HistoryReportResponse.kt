/*
 * Carries one report history record read from JSON, mapping fourteen fields to their keys by
 * @SerializedName; timestamps and levels stay as raw strings.
 */
package com.dz.models.responses

import com.dz.libraries.models.IModel
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, empty for strings and false for isEdit and isPrimaryKey, so
 * Kotlin also emits a no-argument constructor.
 */
data class HistoryReportResponse(

    @SerializedName("avatar")
    var avatar: String = "",

    @SerializedName("behavior")
    var behavior: String = "",

    @SerializedName("code")
    var code: String = "",

    @SerializedName("creator")
    var creator: String = "",

    @SerializedName("description")
    var description: String = "",

    @SerializedName("fullName")
    var fullName: String = "",

    @SerializedName("id")
    var id: String = "",

    @SerializedName("isEdit")
    var isEdit: Boolean = false,

    @SerializedName("level")
    var level: String = "",

    @SerializedName("createdAt")
    var createdAt: String = "",

    @SerializedName("status")
    var status: String = "",

    @SerializedName("classId")
    var classId: String = "",

    @SerializedName("className")
    var className: String = "",

    @SerializedName("isPrimaryKey")
    var isPrimaryKey: Boolean = false

) : IModel
