/*
 * Gson model pairing a time string with a type string, both defaulting to empty.
 */
package com.dz.models.responses

import com.dz.libraries.models.IModel
import com.google.gson.annotations.SerializedName

class CheckHistoryResponse (
    @SerializedName("time")
    var time: String = "",
    @SerializedName("type")
    var type: String = ""
) : IModel
