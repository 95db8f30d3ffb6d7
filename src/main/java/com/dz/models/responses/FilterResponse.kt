/*
 * Maps an id, a name, an isCurrentYear flag that defaults to false, and year start and end dates
 * kept as plain strings rather than parsed dates.
 */
package com.dz.models.responses

import com.dz.libraries.models.IModel
import com.google.gson.annotations.SerializedName

class FilterResponse(
    @SerializedName("id") var id : String = "",
    @SerializedName("name") var name : String = "",
    @SerializedName("isCurrentYear") var isCurrentYear : Boolean = false,
    @SerializedName("yearStartDate") var yearStartDate : String = "",
    @SerializedName("yearEndDate") var yearEndDate : String = "",
) : IModel
