/*
 * Holds a semester grade summary from JSON: two string values plus a list of SemesterGradeResponse
 * entries.
 */
package com.dz.models.responses

import com.dz.libraries.models.IModel
import com.google.gson.annotations.SerializedName

/**
 * Defaults give empty strings and an empty list when a value is not supplied.
 */
class DetailSemesterGradeResponse(
    @SerializedName("periodic") var periodic: String = "",
    @SerializedName("regularly") var regularly: String = "",
    @SerializedName("points") var points: ArrayList<SemesterGradeResponse> = ArrayList()
) : IModel
