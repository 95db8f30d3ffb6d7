/*
 * Holds a medical note and history entries; Gson fills arrMedical from the JSON key "medical".
 */
package com.dz.models.responses

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class MedicalResponse(
    @SerializedName("medicalNote") var medicalNote: String = "",
    @SerializedName("medical") var arrMedical: ArrayList<HistoryMedicalResponse> = arrayListOf()
)
