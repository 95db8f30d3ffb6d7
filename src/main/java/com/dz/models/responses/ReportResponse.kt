/*
 * Describes a report with its text fields and attached photos, read by Gson from the annotated
 * JSON keys.
 */
package com.dz.models.responses

import com.dz.libraries.models.IModel
import com.google.gson.annotations.SerializedName

/**
 * Every text field is nullable and starts as null, while photos starts as an empty list when the
 * object is built in code.
 */
data class ReportResponse(
    @SerializedName("measures")
    var measures: String? = null,
    @SerializedName("reportDate")
    var reportDate: String? = null,
    @SerializedName("reportDescription")
    var reportDescription: String? = null,
    @SerializedName("reportGroup")
    var reportGroup: String? = null,
    @SerializedName("reportPoint")
    var reportPoint: String? = null,
    @SerializedName("reportReason")
    var reportReason: String? = null,
    @SerializedName("reportVictim")
    var reportVictim: String? = null,
    @SerializedName("photos")
    var photos: ArrayList<PhotoResponse> = arrayListOf()
): IModel
