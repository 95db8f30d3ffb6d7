/*
 * Carries one behavior report that Gson decodes from JSON, covering the student, class, behavior
 * group, witness and photo list it concerns.
 */
package com.dz.models.responses

import com.dz.libraries.models.IModel
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin supplies a no-argument constructor and missing keys
 * keep empty strings, false or an empty list.
 */
data class DetailReportResponse(
    @SerializedName("behaviorGroupId") var behaviorGroupId: String = "",
    @SerializedName("behaviorGroupName") var behaviorGroupName: String = "",
    @SerializedName("behaviorId") var behaviorId: String = "",
    @SerializedName("behaviorName") var behaviorName: String = "",
    @SerializedName("classId") var classId: String = "",
    @SerializedName("classroom") var classroom: String = "",
    @SerializedName("description") var description: String = "",
    @SerializedName("endDate") var endDate: String = "",
    @SerializedName("isSendNotification") var isSendNotification: Boolean = false,
    @SerializedName("photos") var photos: ArrayList<String> = arrayListOf(),
    @SerializedName("reportTime") var reportTime: String = "",
    @SerializedName("studentCode") var studentCode: String = "",
    @SerializedName("studentName") var studentName: String = "",
    @SerializedName("witness") var witness: String = "",
    @SerializedName("reason") var reason: String = ""
) : IModel
