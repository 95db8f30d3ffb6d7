/*
 * Holds one titled rule and its content; isShow is unannotated, so Gson maps it by its own name.
 */
package com.dz.models.responses

import com.dz.libraries.models.IModel
import com.google.gson.annotations.SerializedName

class RuleRefResponse(
    @SerializedName("id")
    var id:String="",
    @SerializedName("title")
    var title:String="",
    @SerializedName("content")
    var content:String="",
    var isShow:Boolean=false
):IModel
