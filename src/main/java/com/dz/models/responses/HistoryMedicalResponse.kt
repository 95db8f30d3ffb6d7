/*
 * Holds one medical history entry read from JSON: date, reason, check-in and check-out times and
 * treatments, kept as plain strings defaulting to empty.
 */
package com.dz.models.responses

import com.dz.libraries.models.IModel
import com.google.gson.annotations.SerializedName

data class HistoryMedicalResponse(

    @SerializedName("medicalDate")
    var medicalDate: String = "",

    @SerializedName("reason")
    var reason: String = "",

    @SerializedName("timeCheckIn")
    var timeCheckIn: String = "",

    @SerializedName("timeCheckout")
    var timeCheckout: String = "",

    @SerializedName("treatments")
    var treatments: String = ""

) : IModel
