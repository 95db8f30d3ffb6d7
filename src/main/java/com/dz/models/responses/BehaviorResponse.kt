/*
 * Pairs a behavior id with its name as read from JSON. Both default to empty strings.
 */
package com.dz.models.responses

import com.dz.libraries.models.IModel
import com.google.gson.annotations.SerializedName

data class BehaviorResponse(
    @SerializedName("behaviorId")
    var behaviorId: String = "",
    @SerializedName("behaviorName")
    var behaviorName: String = ""
) : IModel
