/*
 * Pairs an optional date with its go-way and back-way records, each bound to a JSON key.
 */
package com.dz.models.responses

import com.dz.libraries.models.IModel
import com.google.gson.annotations.SerializedName

class HistoryBusResponse(

    @SerializedName("date")
    var date: String? = null,

    @SerializedName("goWay")
    var goWay: GoWayResponse,

    @SerializedName("backWay")
    var backWay: BackWayResponse

) : IModel
