/*
 * Holds one task record decoded by Gson from JSON, with each SerializedName key binding one
 * property; every value, including leadHour and leadTime, arrives as a String.
 */
package com.dz.models.responses

import com.dz.libraries.models.IModel
import com.google.gson.annotations.SerializedName

/**
 * The SerializedName strings decide the JSON binding, so the key "fiedls" must keep the payload's
 * spelling if the property is renamed.
 */
data class TaskResponse(
    @SerializedName("code")
    var code: String,
    @SerializedName("created")
    var created: String,
    @SerializedName("creator")
    var creator: String,
    @SerializedName("fiedls")
    var fiedls: String,
    @SerializedName("id")
    var id: String,
    @SerializedName("leadHour")
    var leadHour: String,
    @SerializedName("leadTime")
    var leadTime: String,
    @SerializedName("link")
    var link: String,
    @SerializedName("performingDepartment")
    var performingDepartment: String,
    @SerializedName("relatedDepartment")
    var relatedDepartment: String,
    @SerializedName("taskName")
    var taskName: String
) : IModel
