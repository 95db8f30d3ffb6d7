/*
 * Carries three Int badge counts, for class, school and student, decoded from JSON keys of the
 * same names.
 */
package com.dz.models.responses

import com.dz.libraries.models.IModel
import com.google.gson.annotations.SerializedName

data class TotalBadgeResponse(
    @SerializedName("classBadge")
    var classBadge: Int,
    @SerializedName("schoolBadge")
    var schoolBadge: Int,
    @SerializedName("studentBadge")
    var studentBadge: Int
) : IModel
