/*
 * Maps an id, a name and an optional school id from JSON.
 */
package com.dz.models.responses

import com.dz.libraries.models.IModel
import com.google.gson.annotations.SerializedName

/**
 * schoolId defaults to an empty string but also accepts null.
 */
data class CrmFilterResponse (
    @SerializedName("id")
    var id: String = "",
    @SerializedName("name")
    var name: String = "",
    @SerializedName("schoolId")
    var schoolId: String? = ""
): IModel
