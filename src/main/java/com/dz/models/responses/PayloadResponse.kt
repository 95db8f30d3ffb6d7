/*
 * Holds a payload parsed by Gson: type strings, an integer code, optional chat content and a club
 * object, plus sender, child and link fields.
 */
package com.dz.models.responses

import com.dz.libraries.models.IModel
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Gson can use the generated no-argument constructor and absent
 * keys keep those defaults; the JSON key "club" fills clubResponse.
 */
class PayloadResponse(
    @SerializedName("type") var type : String ="",
    @SerializedName("topicId") var topicId : String ="",
    @SerializedName("content") var content : ChatResponse? = null,
    @SerializedName("notiType") var notiType : Int = 0,
    @SerializedName("title") var title : String ="",
    @SerializedName("childId") var childId : String ="",
    @SerializedName("url") var url : String ="",
    @SerializedName("senderId") var senderId : String ="",
    @SerializedName("club") var clubResponse : ClubResponse = ClubResponse(),
    @SerializedName("isPrimaryTeacher") var isPrimaryTeacher : Boolean = false,
) : IModel
