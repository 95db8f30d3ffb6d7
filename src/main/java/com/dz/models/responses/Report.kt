/*
 * Carries one report entry read by Gson; every field defaults to an empty string, so Kotlin also
 * generates a no-argument constructor.
 */
package com.dz.models.responses

import com.dz.libraries.models.IModel
import com.google.gson.annotations.SerializedName

data class Report (
    @SerializedName("changeLevel")
    var changeLevel:String="",
    @SerializedName("createdAt")
    var createdAt:String="",
    @SerializedName("description")
    var description:String="",
    @SerializedName("endDate")
    var endDate:String="",
    @SerializedName("type")
    var type:String=""
):IModel
