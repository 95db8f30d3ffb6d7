/*
 * Runs the chat screen's network calls: loading a page of messages, uploading picked files,
 * sending a message and marking a chat as read. Each method builds its request, then passes it
 * with an ApiCallback to RxUtility.async inside getView. The callbacks switch the view's loading
 * indicator and report results through IChatView methods. unreadChat is the exception: it reports
 * only through rxBus and leaves the loading indicator alone.
 */
package com.dz.ui.fragment.tabContact.chat

import android.text.TextUtils
import com.dz.commons.presenters.BaseFragmentMvpPresenter
import com.dz.di.AppComponent
import com.dz.listeners.ApiCallback
import com.dz.models.events.BadgeNotificationEvent
import com.dz.models.responses.ChatResponse
import com.dz.utilities.AppUtility
import com.dz.utilities.RxUtility
import java.io.File
import java.util.ArrayList
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class ChatPresenter(appComponent: AppComponent) :
    BaseFragmentMvpPresenter<IChatView>(appComponent), IChatPresenter {
    override fun getChat(
        id: String,
        start: Int,
        isTranslate: Boolean,
        senderId: String,
        childId: String,
        sender: Int
    ) {
        // Requests 20 messages starting at offset start, with isTranslate converted by
        // AppUtility.convertBoolean. A null result reaches no view method.
        getView { view ->
            RxUtility.async(
                view, dataModule.apiService.getChat(
                    id, start, 20,
                    AppUtility.convertBoolean(isTranslate), senderId,
                    childId, sender
                ),
                object : ApiCallback<ArrayList<ChatResponse>>() {
                    override fun onFinish() {
                        view.showLoading(false)
                    }

                    override fun onStart() {
                        view.showLoading(true)
                    }

                    override fun onSuccess(t: ArrayList<ChatResponse>?) {
                        t?.let { view.getChatSuccess(it) }
                    }

                    override fun onError(error: String?) {
                        view.showMessageError(error!!)

                    }
                })
        }
    }

    /**
     * Builds one multipart part per file before calling uploadPP. For type "pdf" only the first
     * file is sent, as part "file1" with type application/pdf. For any other type every file is
     * sent as image/jpeg and named by its position, so three images become file1, file2 and file3.
     */
    override fun uploadFile(file: ArrayList<File>, type: String) {
        val data: MutableList<MultipartBody.Part> =
            mutableListOf()
        if (type == "pdf") {
            val reqFile = file[0].asRequestBody("application/pdf".toMediaTypeOrNull())
            val body =
                MultipartBody.Part.createFormData("file" + 1, file[0].name, reqFile)
            data.add(body)
        } else {
            for ((index, inputFile) in file.withIndex()) {
                val reqFile = file[index].asRequestBody("image/jpeg".toMediaTypeOrNull())
                val body =
                    MultipartBody.Part.createFormData("file" + (index + 1), inputFile.name, reqFile)
                data.add(body)
            }
        }

        getView { view ->
            RxUtility.async(
                view, dataModule.apiService.uploadPP(data),
                object : ApiCallback<ArrayList<String>>() {
                    override fun onFinish() {
                        view.showLoading(false)
                    }

                    override fun onStart() {
                        view.showLoading(true)
                    }

                    override fun onSuccess(t: ArrayList<String>?) {
                        t?.let { view.uploadSuccess(it, type) }
                    }

                    // Upload errors only clear the loading indicator, and no message reaches the
                    // view.
                    override fun onError(error: String?) {
                        view.showLoading(false)

                    }
                })
        }
    }


    /**
     * Turns plain text into the HTML the API receives: the text is escaped, newlines become <br
     * />, and detected links become anchors. For example, "a & b\nc" becomes "a &amp; b<br />c".
     * Attached file strings are joined with commas, and an empty list sends an empty string.
     */
    override fun sendMessage(
        id: String,
        content: String,
        files: ArrayList<String>,
        type: String,
        senderId: String?,
        childId: String
    ) {
        var fileText = ""
        if (files.isNotEmpty()) {
            fileText = TextUtils.join(",", files)
        }
        var newContent = TextUtils.htmlEncode(content).replace("\n", "<br />")
        val links = AppUtility.getUrl(content)

        // Wrap detected links in anchor tags
        if (links.isNotEmpty()) {
            // Each link is escaped as well, so it matches its escaped form in newContent, for
            // example & as &amp;.
            val encodedLinks = links.map { TextUtils.htmlEncode(it) }.distinct()
            // All links are wrapped in one pass, longest first, so inserted anchors are not matched again.
            val linkPattern = Regex(
                encodedLinks.sortedByDescending { it.length }.joinToString("|") { Regex.escape(it) }
            )
            newContent = linkPattern.replace(newContent) { match ->
                "<a href=\"" + match.value + "\">" + match.value + "</a>"
            }
        }
        // Holds a fixed copy of the converted text, so the request and sendMessageSuccess use the
        // same string. The view gets this HTML form, not the raw content.
        val finalContent = newContent
        getView { view ->
            RxUtility.async(
                view, dataModule.apiService.sendMessage(
                    id, finalContent, fileText, type, senderId, childId
                ),
                object : ApiCallback<Any>() {
                    override fun onFinish() {
                        view.showLoading(false)
                    }

                    override fun onStart() {
                        view.showLoading(true)
                    }

                    override fun onSuccess(t: Any?) {
                        // A success with a null body does not call the view.
                        t?.let { view.sendMessageSuccess(finalContent, files, type) }
                    }

                    override fun onError(error: String?) {
                        view.showMessageError(error!!)

                    }
                })
        }
    }

    /**
     * Marks the chat as read without touching the loading indicator. Only success has an effect,
     * which is to post a BadgeNotificationEvent on rxBus; errors are ignored.
     */
    override fun unreadChat(id: String?) {
        getView { view ->
            RxUtility.async(
                view, dataModule.apiService.unreadChat(id),
                object : ApiCallback<Any>() {
                    override fun onFinish() {

                    }

                    override fun onStart() {
                    }

                    override fun onSuccess(t: Any?) {
                        rxBus.send(BadgeNotificationEvent())
                    }

                    override fun onError(error: String?) {

                    }
                })
        }
    }
}
