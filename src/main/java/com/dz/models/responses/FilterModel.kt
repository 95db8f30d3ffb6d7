/*
 * Groups optional filter criteria: class and student ExtKeyPair values and a Calendar start and
 * end date. Every field defaults to null, so unset criteria stay null.
 */
package com.dz.models.responses

import com.dz.libraries.models.IModel
import com.dz.libraries.views.keypairs.ExtKeyPair
import com.google.gson.annotations.SerializedName

import java.util.Calendar

class FilterModel (
    @SerializedName("classKeyPair") var classKeyPair : ExtKeyPair? = null,
    @SerializedName("studentKeyPair") var studentKeyPair : ExtKeyPair? = null,
    @SerializedName("startDate") var startDate : Calendar? = null,
    @SerializedName("endDate") var endDate : Calendar? = null,
) : IModel
