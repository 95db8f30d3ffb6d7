package com.dz.models.responses

import com.dz.libraries.models.IModel
import com.google.gson.annotations.SerializedName

/**
 * A department activity under a plan task.
 */
data class Task(
    @SerializedName("id")
    var id: String,
    @SerializedName("action")
    var action: String,
    @SerializedName("promiser")
    var promiser: String? = null,
    @SerializedName("performer")
    var performer: String? = null,
    @SerializedName("startDate")
    var startDate: String? = null,
    @SerializedName("endDate")
    var endDate: String? = null,
    @SerializedName("creator")
    var creator: String? = null,
    @SerializedName("created")
    var created: String? = null
) : IModel
