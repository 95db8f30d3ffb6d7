/*
 * Holds one relative's contact details, read by Gson from the JSON keys named in each
 * @SerializedName, plus a selection flag.
 */
package com.dz.models.responses

import com.dz.libraries.models.IModel
import com.google.gson.annotations.SerializedName

/**
 * isCheck has no annotation, so Gson maps it by its own field name.
 */
data class RelativeResponse(
    @SerializedName("email")
    var email: String,
    @SerializedName("idParent")
    var idParent: String,
    @SerializedName("name")
    var name: String,
    @SerializedName("phoneNumber")
    var phoneNumber: String,
    @SerializedName("relationship")
    var relationship: String,
    var isCheck: Boolean = false

) : IModel
