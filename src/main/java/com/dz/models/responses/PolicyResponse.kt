/*
 * Describes a named policy document with its link, id and creation text, filled by Gson from JSON.
 */
package com.dz.models.responses

import com.dz.libraries.models.IModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PolicyResponse(
    @Expose @SerializedName("createAt") var createAt : String = "",
    @Expose @SerializedName("id") var id : String = "",
    @Expose @SerializedName("name") var name : String = "",
    @Expose @SerializedName("pfdUrl") var pfdUrl : String = "",
) : IModel
