/*
 * Maps a grade book entry with id, subjectName and notice strings, plus a semester list of
 * SemesterGradeResponse that starts empty.
 */
package com.dz.models.responses

import com.dz.libraries.models.IModel
import com.google.gson.annotations.SerializedName

class GradeBookResponse(
    @SerializedName("id") var id : String = "",
    @SerializedName("subjectName") var subjectName : String = "",
    @SerializedName("notice") var notice : String = "",
    @SerializedName("semester") var semester : ArrayList<SemesterGradeResponse> = arrayListOf(),
) : IModel
