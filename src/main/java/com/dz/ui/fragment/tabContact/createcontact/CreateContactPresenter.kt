/*
 * Backs the create-contact screen. It uploads attachments as multipart parts, submits a question,
 * and loads student and classroom lists. Each request goes through RxUtility.async with an
 * ApiCallback that forwards non-null results to the view supplied by getView. Loading handling
 * differs per method: createQuestion only hides the indicator, uploadFile hides it only on error,
 * getStudents both shows and hides it, and getClassroom never touches it.
 */
package com.dz.ui.fragment.tabContact.createcontact

import com.dz.commons.presenters.BaseFragmentMvpPresenter
import com.dz.di.AppComponent
import com.dz.listeners.ApiCallback
import com.dz.models.responses.ClassRoomResponse
import com.dz.models.responses.StudentResponse
import com.dz.utilities.RxUtility
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class CreateContactPresenter(appComponent: AppComponent) : BaseFragmentMvpPresenter<ICreateContactView>(appComponent), ICreateContactPresenter {
    override fun createQuestion(title: String, content: String, file: String, code: String, type: String?) {
        getView {
            // Only onFinish is overridden here, so this request hides the loading indicator but
            // never shows it.
            RxUtility.async(it, dataModule.apiService.createFeedBack(title, content, file, code, type), object : ApiCallback<Any>() {
                override fun onSuccess(t: Any?) {
                    // A null response body skips createQuestionSuccess, so the view hears nothing.
                    if (t != null) {
                        it.createQuestionSuccess()
                    }
                }

                override fun onError(error: String?) {
                    it.showMessageError(error!!)
                }

                override fun onFinish() {
                    it.showLoading(false)
                }
            })
        }
    }

    override fun uploadFile(file: ArrayList<File>, type: String) {
        val fileList = ArrayList<MultipartBody.Part>()
        // The "pdf" path reads file[0] only, so the list must hold at least one file; any later
        // entries are not sent.
        if (type == "pdf") {
            val saveLosFile = file[0].asRequestBody("application/pdf".toMediaTypeOrNull())
            fileList.add(MultipartBody.Part.createFormData("file1", file[0].name, saveLosFile))
        } else {
            // Any type other than "pdf" sends every file as image/jpeg, with part names numbered
            // from 1. For example, three files become parts file1, file2 and file3. An empty list
            // yields no parts.
            for ((index, item) in file.withIndex()) {
                val saveLosFile = file[index].asRequestBody("image/jpeg".toMediaTypeOrNull())
                fileList.add(MultipartBody.Part.createFormData("file${index + 1}", item.name, saveLosFile))
            }
        }
        getView {
            // The parts are built before getView, so the request always carries the complete list.
            // The view gets back the server's string list together with the original type.
            RxUtility.async(it, dataModule.apiService.uploadPP(fileList), object : ApiCallback<ArrayList<String>>() {
                override fun onSuccess(t: ArrayList<String>?) {
                    if (t != null) {
                        it.uploadSuccess(t, type)
                    }
                }

                // No onFinish is overridden, so the indicator is hidden here only on error.
                override fun onError(error: String?) {
                    it.showLoading(false)
                    it.showMessageError(error!!)
                }

                override fun onStart() {
                    it.showLoading(true)
                }
            })

        }

    }

    override fun getStudents() {
        getView {
            RxUtility.async(it, dataModule.apiService.getStudents(""), object : ApiCallback<ArrayList<StudentResponse>>() {
                override fun onSuccess(t: ArrayList<StudentResponse>?) {
                    if (t != null) {
                        it.getStudentSuccess(t)
                    }
                }

                override fun onError(error: String?) {
                    it.showMessageError(error!!)
                }

                // Pairs with onFinish to show, then hide, loading around the student request.
                override fun onStart() {
                    it.showLoading(true)
                }

                override fun onFinish() {
                    it.showLoading(false)
                }
            })
        }
    }
    override fun getClassroom() {
        getView {
            // No onStart or onFinish is overridden, so this request leaves the loading indicator
            // unchanged.
            RxUtility.async(it, dataModule.apiService.getClassRoom(), object : ApiCallback<ArrayList<ClassRoomResponse>>() {
                override fun onSuccess(t: ArrayList<ClassRoomResponse>?) {
                    if (t != null) {
                        it.getClassroomSuccess(t)
                    }
                }

                override fun onError(error: String?) {
                    it.showMessageError(error!!)
                }
            })
        }
    }
}
