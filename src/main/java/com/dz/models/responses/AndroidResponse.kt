/*
 * Gson model of a release record with version, store link, force-update flag and build number,
 * defaulting to empty, false and 0.
 */
package com.dz.models.responses

import com.dz.libraries.models.IModel
import com.google.gson.annotations.SerializedName

class AndroidResponse(
    @SerializedName("version")
    var version: String = "",

    @SerializedName("linkStore")
    var linkStore: String = "",

    @SerializedName("isForceUpdate")
    var isForceUpdate: Boolean = false,

    @SerializedName("buildNumber")
    var buildNumber: Int = 0,
) : IModel
