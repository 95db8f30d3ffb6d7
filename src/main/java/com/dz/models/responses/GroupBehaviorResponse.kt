/*
 * Holds one named group of behaviors read from JSON: its id, its name and a nested behavior list,
 * each mapped by @SerializedName.
 */
package com.dz.models.responses

import com.dz.libraries.models.IModel
import com.google.gson.annotations.SerializedName

data class GroupBehaviorResponse(

    @SerializedName("behaviorGroupId")
    var behaviorGroupId: String = "",

    @SerializedName("behaviorGroupName")
    var behaviorGroupName: String = "",

    @SerializedName("behaviors")
    var behaviors: ArrayList<BehaviorResponse> = ArrayList()

) : IModel
