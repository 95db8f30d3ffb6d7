/*
 * Groups three lists of CrmFilterResponse entries, read from the department, status and studyType
 * keys of one JSON response.
 */
package com.dz.models.responses

import com.dz.libraries.models.IModel
import com.google.gson.annotations.SerializedName

data class CommonCrmResponse(
    @SerializedName("department")
    var department: ArrayList<CrmFilterResponse>,
    @SerializedName("status")
    var status: ArrayList<CrmFilterResponse>,
    @SerializedName("studyType")
    var studyType: ArrayList<CrmFilterResponse>
) : IModel
