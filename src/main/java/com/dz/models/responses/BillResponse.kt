/*
 * Describes one bill as a model read from JSON through Gson, with every field kept as a mutable
 * string.
 */
package com.dz.models.responses

import com.dz.libraries.models.IModel
import com.google.gson.annotations.SerializedName

/**
 * The JSON key android_pfdUrl maps to androidPfdUrl, a separate property from pfdUrl.
 */
data class BillResponse(
    @SerializedName("billName")
    var billName: String = "",
    @SerializedName("createAt")
    var createAt: String = "",
    @SerializedName("id")
    var id: String = "",
    @SerializedName("pfdUrl")
    var pfdUrl: String = "",
    @SerializedName("android_pfdUrl")
    var androidPfdUrl: String = ""
) : IModel
