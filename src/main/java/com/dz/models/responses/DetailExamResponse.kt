/*
 * Exam detail record with an integer id, plus a date, group, title, note and two point fields that
 * are all strings.
 */
package com.dz.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DetailExamResponse(
    @Expose
    @SerializedName("date")
    var date: String = "",
    @Expose
    @SerializedName("group")
    var group: String = "",
    @Expose
    @SerializedName("id")
    var id: Int = 0,
    @Expose
    @SerializedName("note")
    var note: String = "",
    @Expose
    @SerializedName("pointNumber")
    var pointNumber: String = "",
    @Expose
    @SerializedName("pointText")
    var pointText: String = "",
    @Expose
    @SerializedName("title")
    var title: String = ""
)
