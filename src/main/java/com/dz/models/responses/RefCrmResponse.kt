/*
 * Describes one record with id, name, status, department and creation time, filled by Gson.
 */
package com.dz.models.responses

import com.dz.libraries.models.IModel
import com.google.gson.annotations.SerializedName

/**
 * The JSON key "createdAt" lands in createAt, and status, department and createAt default to empty
 * strings.
 */
data class RefCrmResponse(
    @SerializedName("id") var id: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("status") var status: String = "",
    @SerializedName("createdAt") var createAt: String = "",
    @SerializedName("department") var department: String = ""
) : IModel
