/*
 * Maps one searched behavior record from JSON through Gson: the student's name, avatar and code,
 * their class, the behavior and its group, a level, and lists of reports and files. Both decision
 * and solution use the Solution type, so one element class serves two separate JSON arrays.
 */
package com.dz.models.responses

import androidx.annotation.Keep
import com.dz.libraries.models.IModel
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor that Gson can use. JSON keys
 * that are missing then keep these defaults, so isHideUpgradeLevel stays true unless the payload
 * sends it.
 */
@Keep
data class SearchReportResponse(
    @SerializedName("avatar") var avatar: String = "",
    @SerializedName("behavior") var behavior: String = "",
    @SerializedName("behaviorGroupId") var behaviorGroupId: String = "",
    @SerializedName("behaviorGroupName") var behaviorGroupName: String = "",
    @SerializedName("behaviorId") var behaviorId: String = "",
    @SerializedName("classId") var classId: String = "",
    @SerializedName("className") var className: String = "",
    @SerializedName("code") var code: String = "",
    @SerializedName("decision") var decision: ArrayList<Solution> = arrayListOf(),
    @SerializedName("fullName") var fullName: String = "",
    @SerializedName("id") var id: String = "",
    @SerializedName("level") var level: String = "",
    @SerializedName("reports") var reports: ArrayList<Report> = arrayListOf(),
    @SerializedName("solution") var solution: ArrayList<Solution> = arrayListOf(),
    @SerializedName("file") var file: ArrayList<FileResponse> = arrayListOf(),
    @SerializedName("isHideUpgradeLevel") var isHideUpgradeLevel: Boolean = true,
) : IModel
