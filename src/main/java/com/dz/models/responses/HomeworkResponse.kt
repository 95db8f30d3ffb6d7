/*
 * Holds one homework item parsed from JSON by Gson.
 */
package com.dz.models.responses

import com.dz.libraries.models.IModel
import com.google.gson.annotations.SerializedName

/**
 * Not a data class, so equals compares references, not field values.
 */
class HomeworkResponse(
        @SerializedName("id")
        var id: Int = 0,
        @SerializedName("title")
        var title: String = "",
        @SerializedName("subject")
        var subject: String = "",
        @SerializedName("note")
        var note: String= ""
) : IModel
