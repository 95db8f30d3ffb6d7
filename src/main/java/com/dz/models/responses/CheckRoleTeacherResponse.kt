/*
 * Gson model carrying one flag, isPrimaryTeacher, read from its JSON key.
 */
package com.dz.models.responses

import com.dz.libraries.models.IModel
import com.google.gson.annotations.SerializedName

class CheckRoleTeacherResponse (
    @SerializedName("isPrimaryTeacher")
    var isPrimaryTeacher: Boolean
) : IModel
