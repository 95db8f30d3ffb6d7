/*
 * Maps one classroom JSON object through Gson, keeping its id, name and isPrimaryTeacher flag.
 */
package com.dz.models.responses

import com.dz.libraries.models.IModel
import com.google.gson.annotations.SerializedName

/**
 * This is a plain class, not a data class, so equals compares identity.
 */
class ClassRoomResponse(
        @SerializedName("id")
        var id: String,

        @SerializedName("name")
        var name: String,

        @SerializedName("isPrimaryTeacher")
        var isPrimaryTeacher: Boolean

) : IModel
