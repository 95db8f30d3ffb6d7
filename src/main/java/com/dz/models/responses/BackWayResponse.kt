/*
 * Holds nullable check-in and check-out time strings plus a leave flag. A missing key leaves null
 * or false.
 */
package com.dz.models.responses

import com.dz.libraries.models.IModel
import com.google.gson.annotations.SerializedName

class BackWayResponse(
    @SerializedName("timeCheckIn")
    var timeCheckIn: String? = null,

    @SerializedName("timeCheckOut")
    var timeCheckOut: String? = null,

    @SerializedName("isLeave")
    var isLeave: Boolean = false
) : IModel
