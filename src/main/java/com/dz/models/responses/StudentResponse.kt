package com.dz.models.responses

import com.dz.libraries.models.IModel
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * The JSON key "studentCode" fills id. Only avatar may be null.
 */
data class StudentResponse(

    @SerializedName("avatar")
    var avatar: String? = null,

    @SerializedName("dob")
    var dob: String = "",

    @SerializedName("studentCode")
    var id: String = "",

    @SerializedName("name")
    var name: String = "",

    @SerializedName("relative")
    var relative: ArrayList<RelativeResponse> = ArrayList()
) : IModel
