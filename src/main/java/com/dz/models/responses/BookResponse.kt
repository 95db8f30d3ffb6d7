/*
 * Describes one book as a Gson-mapped model. Every property has a default, so Kotlin also gives
 * the class a no-argument constructor.
 */
package com.dz.models.responses

import com.dz.libraries.models.IModel
import com.google.gson.annotations.SerializedName

/**
 * id is an Int defaulting to 0 and isDisable a Boolean defaulting to false. Both dates stay as raw
 * strings.
 */
data class BookResponse(
    @SerializedName("author")
    var author: String = "",
    @SerializedName("bookName")
    var bookName: String = "",
    @SerializedName("description")
    var description: String = "",
    @SerializedName("expirationDate")
    var expirationDate: String = "",
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("photoUrl")
    var photoUrl: String = "",
    @SerializedName("isDisable")
    var isDisable: Boolean = false,
    @SerializedName("dateBorrow")
    var dateBorrow: String = ""
) : IModel
