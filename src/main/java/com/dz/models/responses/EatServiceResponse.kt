/*
 * Groups meal service details from JSON: registration flag, eat type, semester, and three
 * EatResponse meals for breakfast, lunch and afternoon.
 */
package com.dz.models.responses

import com.dz.libraries.models.IModel
import com.google.gson.annotations.SerializedName

/**
 * Only isRegisterService has a default, so Kotlin callers must pass the other five values.
 */
class EatServiceResponse(
    @SerializedName("isRegisterService") var isRegisterService: Boolean = false,
    @SerializedName("eatType") var eatType: Int,
    @SerializedName("semester") var semester: Int,
    @SerializedName("breakfast") var breakfast: EatResponse,
    @SerializedName("lunch") var lunch: EatResponse,
    @SerializedName("afternoon") var afternoon: EatResponse
) : IModel
