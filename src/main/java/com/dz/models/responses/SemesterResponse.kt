/*
 * Groups a semester's subjects from JSON; isShow lacks @SerializedName, so Gson matches its field
 * name and leaves it false when absent.
 */
package com.dz.models.responses

import androidx.annotation.Keep
import com.dz.libraries.models.IModel
import com.google.gson.annotations.SerializedName

@Keep
class SemesterResponse(
    @SerializedName("semester") var semester: String = "",
    @SerializedName("subjects") var subjects: ArrayList<SubjectResponse> = arrayListOf(),
    var isShow: Boolean = false
) : IModel
