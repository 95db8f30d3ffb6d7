/*
 * Club detail response parsed by Gson, with text fields, an integer status and nested album and
 * schedule lists.
 */
package com.dz.models.responses

import com.dz.libraries.models.IModel
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so absent JSON keys keep them.
 */
data class DetailClubResponse(
    @SerializedName("albums")
    var albums: ArrayList<AlbumClubResponse> = ArrayList(),
    @SerializedName("description")
    var description: String = "",
    @SerializedName("policy")
    var policy: String = "",
    @SerializedName("schedules")
    var schedules: ArrayList<ScheduleClubResponse> = ArrayList(),
    @SerializedName("season")
    var season: String = "",
    @SerializedName("status")
    var status: Int = 0,
    @SerializedName("teacher")
    var teacher: String = ""
): IModel
