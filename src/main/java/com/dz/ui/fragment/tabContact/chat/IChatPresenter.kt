/*
 * Declares the chat operations the chat screen asks its presenter for; ChatPresenter implements
 * them and answers through IChatView.
 */
package com.dz.ui.fragment.tabContact.chat

import com.dz.commons.presenters.IBaseFragmentMvpPresenter
import java.io.File
import java.util.ArrayList

interface IChatPresenter : IBaseFragmentMvpPresenter<IChatView> {
    fun getChat(id: String, start: Int, isTranslate: Boolean,senderId:String,childId:String,sender: Int)
    fun uploadFile(file: ArrayList<File>, type: String)
    fun sendMessage(id: String, content: String, files: ArrayList<String>, type : String,senderId:String?,childId:String)
    fun unreadChat(id: String?)
}
