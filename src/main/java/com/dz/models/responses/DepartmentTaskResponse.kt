/*
 * Gson model for a department task group, holding a name, a code and its nested Task list.
 */
package com.dz.models.responses

import com.dz.libraries.models.IModel
import com.google.gson.annotations.SerializedName

data class DepartmentTaskResponse(
    @SerializedName("taskName")
    var taskName: String = "",
    @SerializedName("tasks")
    var tasks: ArrayList<Task> = ArrayList(),
    @SerializedName("code")
    var code: String = ""
):IModel
