/*
 * Holds an error reply's message text, which may be null.
 */
package com.dz.models.responses

import com.dz.libraries.models.IModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MessageError(
    @Expose @SerializedName("message") var message: String? = ""
) : IModel
