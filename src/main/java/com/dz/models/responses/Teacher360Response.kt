/*
 * Pairs a title with a drawable Int and has no SerializedName key mapping.
 */
package com.dz.models.responses

import com.dz.libraries.models.IModel

class Teacher360Response(
    var title: String,
    var drawable: Int
) : IModel
