/*
 * Holds the token string returned by a login reply.
 */
package com.dz.models.responses

import com.dz.libraries.models.IModel
import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("token") var token: String
) : IModel
