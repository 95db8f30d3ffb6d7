/*
 * Holds one homework subject that Gson parses from JSON.
 */
package com.dz.models.responses

import com.dz.libraries.models.IModel
import com.google.gson.annotations.SerializedName

/**
 * Non-null defaults give a missing key zero or an empty string.
 */
data class HomeworkSubjectResponse(
        @SerializedName("badge")
        var badge: Int = 0,
        @SerializedName("id")
        var id: String = "",
        @SerializedName("imageUrl")
        var imageUrl: String = "",
        @SerializedName("name")
        var name: String = ""
) : IModel
