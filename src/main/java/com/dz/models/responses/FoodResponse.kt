/*
 * Maps the JSON name and desc keys of a food entry; both default to empty strings.
 */
package com.dz.models.responses

import com.dz.libraries.models.IModel
import com.google.gson.annotations.SerializedName

class FoodResponse(
    @SerializedName("desc") var desc : String = "",
    @SerializedName("name") var name : String = ""
) : IModel
