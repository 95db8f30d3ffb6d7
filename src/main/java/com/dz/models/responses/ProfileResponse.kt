/*
 * Carries a user profile returned as JSON and mapped by Gson, mostly as nullable strings plus a
 * referral flag and image.
 */
package com.dz.models.responses

import com.dz.libraries.models.IModel
import com.google.gson.annotations.SerializedName

/**
 * The JSON key "name" fills fullName, while isReferal and referalImage fall back to false and an
 * empty string when their keys are absent.
 */
data class ProfileResponse (
    @SerializedName("id") var id: String? = null,
    @SerializedName("name") var fullName: String? = null,
    @SerializedName("dob") var dob: String? = null,
    @SerializedName("job") var job: String? = null,
    @SerializedName("school") var school: String? = null,
    @SerializedName("schoolId") var schoolId: String? = null,
    @SerializedName("avatar") var avatar: String? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("isReferal") var isReferal: Boolean = false,
    @SerializedName("referalImage") var referalImage: String = "",
) : IModel
