/*
 * Callbacks the chat presenter uses to deliver a loaded message page, uploaded file results tagged
 * with their type, and a sent message.
 */
package com.dz.ui.fragment.tabContact.chat

import com.dz.commons.views.IBaseFragmentMvpView
import com.dz.models.responses.ChatResponse
import java.util.ArrayList

interface IChatView : IBaseFragmentMvpView {
    fun getChatSuccess(t: ArrayList<ChatResponse>)
    fun uploadSuccess(t: ArrayList<String>, type: String)
    fun sendMessageSuccess(content: String, files: ArrayList<String>, type: String)
}
