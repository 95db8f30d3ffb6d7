/*
 * Describes one club from JSON: its name, icon URL, numeric id defaulting to zero, and an
 * isRegister flag.
 */
package com.dz.models.responses

import com.dz.libraries.models.IModel
import com.google.gson.annotations.SerializedName

data class ClubResponse(
    @SerializedName("clubName")
    var clubName: String = "",
    @SerializedName("iconURL")
    var iconURL: String = "",
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("isRegister")
    var isRegister: Boolean = false,
) : IModel
