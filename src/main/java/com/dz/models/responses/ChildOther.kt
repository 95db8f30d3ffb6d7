/*
 * IModel holding a name, Int icon and background, and a type; it has no Gson annotations.
 */
package com.dz.models.responses

import com.dz.libraries.models.IModel

class ChildOther (
    var name: String,
    var icon: Int,
    var background: Int,
    var type: String
) : IModel
