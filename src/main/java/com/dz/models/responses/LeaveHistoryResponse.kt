/*
 * Holds one leave record that Gson parses from JSON, with defaults filling any omitted key.
 */
package com.dz.models.responses

import com.dz.libraries.models.IModel
import com.google.gson.annotations.SerializedName

/**
 * busLeave and clubLeave default to -1 rather than 0, so an omitted key can be told apart from a
 * sent 0.
 */
data class LeaveHistoryResponse(
        @SerializedName("id")
        var id: Int = 0,
        @SerializedName("dateLeave")
        var dateLeave: String = "",
        @SerializedName("note")
        var note: String = "",
        @SerializedName("timeCreate")
        var timeCreate: String = "",
        @SerializedName("status")
        var status: Int = 0,
        @SerializedName("typeLeave")
        var typeLeave: Int = 0,
        @SerializedName("busLeave")
        var busLeave: Int = -1,
        @SerializedName("clubLeave")
        var clubLeave: Int = -1,
        @SerializedName("isCancel")
        var isCancel: Boolean = false,
        @SerializedName("subjects")
        var subjects: String = ""
) : IModel
