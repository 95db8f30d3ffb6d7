/*
 * Groups optional task filter criteria: field, department, ranger and school-year ExtKeyPair
 * values plus a Calendar start and end date. All six default to null, so any criterion left unset
 * stays null.
 */
package com.dz.models.responses

import com.dz.libraries.models.IModel
import com.dz.libraries.views.keypairs.ExtKeyPair
import com.google.gson.annotations.SerializedName

import java.util.Calendar

class FilterTaskModel (
    @SerializedName("fieldKeyPair") var fieldKeyPair : ExtKeyPair? = null,
    @SerializedName("departmentKeyPair") var departmentKeyPair : ExtKeyPair? = null,
    @SerializedName("rangerKeyPair") var rangerKeyPair : ExtKeyPair? = null,
    @SerializedName("schoolYearKeyPair") var schoolYearKeyPair : ExtKeyPair? = null,
    @SerializedName("startDate") var startDate : Calendar? = null,
    @SerializedName("endDate") var endDate : Calendar? = null,
) : IModel
