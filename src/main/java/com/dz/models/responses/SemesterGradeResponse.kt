/*
 * Carries one named semester grade, with point kept as text and a color string defaulting to
 * "#000000".
 */
package com.dz.models.responses

import androidx.annotation.Keep
import com.dz.libraries.models.IModel
import com.google.gson.annotations.SerializedName

@Keep
class SemesterGradeResponse(
    @SerializedName("name") var name: String = "",
    @SerializedName("point") var point: String = "",
    @SerializedName("color") var color: String = "#000000"
) : IModel
