/*
 * Holds one school task's details as Gson reads them, with each property bound to its JSON key by
 * @SerializedName. Dates, hours, months and status stay raw strings and are not parsed here, while
 * the department and object fields hold lists of strings.
 */
package com.dz.models.responses

import com.dz.libraries.models.IModel
import com.google.gson.annotations.SerializedName

/**
 * Being a data class, its equals, hashCode, toString and copy cover all 21 properties. No property
 * has a default, so Kotlin code building one must pass every value.
 */
data class DetailSchoolTaskResponse(
    @SerializedName("display") var display: String,
    @SerializedName("fieldsName") var fieldsName: String,
    @SerializedName("frequency") var frequency: String,
    @SerializedName("leadHour") var leadHour: String,
    @SerializedName("leadTime") var leadTime: String,
    @SerializedName("link") var link: String,
    @SerializedName("performDepartment") var performDepartment: List<String>,
    @SerializedName("performObject") var performObject: List<String>,
    @SerializedName("responsibleDepartment") var responsibleDepartment: List<String>,
    @SerializedName("servingObject") var servingObject: List<String>,
    @SerializedName("startMonth") var startMonth: String,
    @SerializedName("taskName") var taskName: String,
    @SerializedName("action") var action: String,
    @SerializedName("promiser") var promiser: String,
    @SerializedName("performer") var performer: String,
    @SerializedName("startDate") var startDate: String,
    @SerializedName("endDate") var endDate: String,
    @SerializedName("finishedDate") var finishedDate: String,
    @SerializedName("status") var status: String,
    @SerializedName("note") var note: String,
    @SerializedName("workGroup") var workGroup: String
) : IModel
