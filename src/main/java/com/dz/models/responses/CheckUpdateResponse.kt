/*
 * Gson model nesting an AndroidResponse under the android key, with a duration and a list of logo
 * strings read from the logo key.
 */
package com.dz.models.responses

import com.dz.libraries.models.IModel
import com.google.gson.annotations.SerializedName

class CheckUpdateResponse(
    /* android*/
    @SerializedName("android")
    var androidResponse: AndroidResponse = AndroidResponse(),
    /* duration*/
    @SerializedName("duration")
    var duration: Long = 0L,
    @SerializedName("logo")
    var arrLogos: ArrayList<String> = ArrayList()
) : IModel
