/*
 * Holds one teacher record that Gson fills from JSON keys of the same names, keeping every value
 * as a string, id and skillsYear included, empty by default.
 */
package com.dz.models.responses

import com.dz.libraries.models.IModel
import com.google.gson.annotations.SerializedName

/**
 * Since every parameter has a default, a no-argument constructor exists; the mutable isCheck flag
 * also counts in equals and hashCode.
 */
data class ClassTeacherResponse (
    @SerializedName("certificate")
    var certificate: String = "",
    @SerializedName("email")
    var email: String = "",
    @SerializedName("id")
    var id: String = "",
    @SerializedName("name")
    var name: String = "",
    @SerializedName("note")
    var note: String = "",
    @SerializedName("region")
    var region: String = "",
    @SerializedName("school")
    var school: String = "",
    @SerializedName("skillsYear")
    var skillsYear: String = "",
    @SerializedName("subject")
    var subject: String = "",
    @SerializedName("avatar")
    var avatar: String = "",
    var isCheck: Boolean = false
) : IModel
