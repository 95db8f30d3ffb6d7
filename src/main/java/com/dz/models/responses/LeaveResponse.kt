/*
 * Pairs a leave id with its name, both strings, parsed from JSON by Gson.
 */
package com.dz.models.responses

import com.dz.libraries.models.IModel
import com.google.gson.annotations.SerializedName

class LeaveResponse(
        @SerializedName("leaveId")
        var leaveId: String = "",
        @SerializedName("leaveName")
        var leaveName: String = ""
) : IModel
