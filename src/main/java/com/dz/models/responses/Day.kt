/*
 * Maps a named day together with its Subject entries.
 */
package com.dz.models.responses

import com.dz.libraries.models.IModel
import com.google.gson.annotations.SerializedName

/**
 * subjects defaults to an empty list.
 */
data class Day(
    @SerializedName("name")
    var name: String,
    @SerializedName("subjects")
    var subjects: ArrayList<Subject> = arrayListOf()
) : IModel
