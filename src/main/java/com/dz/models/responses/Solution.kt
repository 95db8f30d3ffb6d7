/*
 * Holds one solution entry read from JSON; every property defaults to an empty string.
 */
package com.dz.models.responses

import com.dz.libraries.models.IModel
import com.google.gson.annotations.SerializedName

data class Solution(

    @SerializedName("createdAt")
    var createdAt: String = "",

    @SerializedName("creator")
    var creator: String = "",

    @SerializedName("title")
    var title: String = ""

) : IModel
