/*
 * Groups the homework items for one date, parsed by Gson; missing keys leave an empty date and
 * list.
 */
package com.dz.models.responses

import com.dz.libraries.models.IModel
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class ListHomeworkResponse(
    @SerializedName("date") var date: String = "",
    @SerializedName("homework") var homework: ArrayList<HomeworkResponse> = arrayListOf()
    ) : IModel
