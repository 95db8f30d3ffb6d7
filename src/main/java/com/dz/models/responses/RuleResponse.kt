/*
 * Pairs a timeRule string with the list of RuleRefResponse entries from one JSON object.
 */
package com.dz.models.responses

import com.dz.libraries.models.IModel
import com.google.gson.annotations.SerializedName

class RuleResponse(
    @SerializedName("timeRule")
    var timeRule:String,
    @SerializedName("rule")
    var rule:ArrayList<RuleRefResponse>
):IModel
