/*
 * Holds one lecture entry that Gson parses from same-named JSON keys; keys missing from the JSON
 * keep these empty defaults.
 */
package com.dz.models.responses

import com.dz.libraries.models.IModel
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class LectureScheduleResponse(
    @SerializedName("id") var id: String = "",
    @SerializedName("name") var name: String = "",
    @SerializedName("color") var color: String = "",
    @SerializedName("schedules") var schedules: ArrayList<Boolean> = arrayListOf(),
    @SerializedName("time") var time: String = "",
    @SerializedName("urlDetail") var urlDetail: String = ""
) : IModel
