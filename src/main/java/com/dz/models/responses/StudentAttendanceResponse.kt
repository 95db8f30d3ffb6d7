/*
 * Describes one student's attendance record, read from JSON keys that match each property name,
 * including bus use, tardiness, linked relatives and check history entries. Unlike the other
 * models here, no property has a default, so every value must be passed when the class is built
 * directly in Kotlin.
 */
package com.dz.models.responses

import com.dz.libraries.models.IModel
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * The keys "userid" and "rowid" are all lowercase, unlike the camelCase keys beside them.
 */
data class StudentAttendanceResponse (
    @SerializedName("avatar") var avatar: String,
    @SerializedName("busNumber") var busNumber: String,
    @SerializedName("busReason") var busReason: String,
    @SerializedName("isUsedBus") var isUsedBus: Boolean,
    @SerializedName("lessonBefore") var lessonBefore: String,
    @SerializedName("lessonBeforeColor") var lessonBeforeColor: String,
    @SerializedName("name") var name: String,
    @SerializedName("note") var note: String,
    @SerializedName("present") var present: Int,
    @SerializedName("reason") var reason: String,
    @SerializedName("relatives") var relatives: ArrayList<RelativeResponse>,
    @SerializedName("studentCode") var studentCode: String,
    @SerializedName("tardy") var tardy: Int,
    @SerializedName("type") var type: String,
    @SerializedName("userid") var userid: String,
    @SerializedName("rowid") var rowid : Int,
    @SerializedName("checkHistory") var checkHistory : ArrayList<CheckHistoryResponse>
) : IModel
