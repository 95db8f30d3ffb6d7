package com.dz.models

import com.dz.libraries.models.IModel
import com.google.gson.annotations.SerializedName

/**
 * The envelope of every endpoint: the payload in data, or an error message and code.
 */
class BaseResponse<T>(
    @SerializedName("data") var data: T? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("errorCode") var errorCode: Int = 0
) : IModel
