/*
 * Maps check-in and check-out times as nullable strings and an isLeave flag that defaults to
 * false.
 */
package com.dz.models.responses

import com.dz.libraries.models.IModel
import com.google.gson.annotations.SerializedName

class GoWayResponse(
    @SerializedName("timeCheckIn") var timeCheckIn : String? = null,
    @SerializedName("timeCheckOut") var timeCheckOut : String? = null,
    @SerializedName("isLeave") var isLeave : Boolean = false
) : IModel
