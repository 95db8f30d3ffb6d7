/*
 * Gson model of an online account with creation time, id, name and pfdUrl; every field is marked
 * for exposure, and a key missing from the JSON leaves an empty string.
 */
package com.dz.models.responses

import com.dz.libraries.models.IModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AccountOnlineResponse (
    @SerializedName("createAt")
    @Expose
    var createAt: String = "",

    @SerializedName("id")
    @Expose
    var id: String = "",

    @SerializedName("name")
    @Expose
    var name: String = "",

    @SerializedName("pfdUrl")
    @Expose
    var pfdUrl: String = ""
) : IModel
