/*
 * Maps a file's JSON id, name and url keys; each defaults to an empty string.
 */
package com.dz.models.responses

import com.dz.libraries.models.IModel
import com.google.gson.annotations.SerializedName

class FileResponse(
    @SerializedName("id") var id : String = "",
    @SerializedName("name") var name : String = "",
    @SerializedName("url") var url : String = "",
) : IModel {
}
