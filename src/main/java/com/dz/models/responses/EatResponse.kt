/*
 * Describes one meal from JSON: whether it is eaten, and its menu of FoodResponse items.
 */
package com.dz.models.responses

import com.dz.libraries.models.IModel
import com.google.gson.annotations.SerializedName

/**
 * Defaults are false and an empty menu.
 */
class EatResponse(
    @SerializedName("isEat") var isEat: Boolean = false,
    @SerializedName("menu") var menu: ArrayList<FoodResponse> = ArrayList()
) : IModel
