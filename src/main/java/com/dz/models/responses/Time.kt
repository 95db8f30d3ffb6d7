/*
 * Holds start and end values from JSON, both kept as unparsed Strings.
 */
package com.dz.models.responses

import com.dz.libraries.models.IModel
import com.google.gson.annotations.SerializedName

data class Time(
    @SerializedName("end")
    var end: String,
    @SerializedName("start")
    var start: String
) : IModel
