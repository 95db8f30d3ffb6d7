/*
 * Carries report entries with a total count and a string-typed total point value, parsed by Gson
 * from same-named keys.
 */
package com.dz.models.responses

import com.dz.libraries.models.IModel
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class ListReportResponse(
    @SerializedName("totalReportPoint") var totalReportPoint: String = "",
    @SerializedName("totalReport") var totalReport: Int = 0,
    @SerializedName("reports") var reports: ArrayList<ReportResponse> = arrayListOf()
) : IModel
