/*
 * Loads the data a report form needs and sends reports and their attachments to the backend for a
 * view implementing ICreateReportView. Each public method wraps one apiService call in
 * RxUtility.async inside getView, using an ApiCallback that turns the view's loading indicator on
 * in onStart and off in onFinish, and passes any non-null result to the matching view method. The
 * presenter keeps no state of its own between calls. The only link between the requests is what
 * the view does with each result.
 */
package com.dz.ui.fragment.tabChild.child360.report.createreport

import com.dz.commons.presenters.BaseFragmentMvpPresenter
import com.dz.di.AppComponent
import com.dz.listeners.ApiCallback
import com.dz.models.responses.CheckRoleTeacherResponse
import com.dz.models.responses.ClassRoomResponse
import com.dz.models.responses.GroupBehaviorResponse
import com.dz.models.responses.StudentResponse
import com.dz.utilities.AppUtility
import com.dz.utilities.RxUtility
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.util.ArrayList
import java.util.HashMap

/**
 * The base presenter supplies dataModule and getView; this class adds only the report-specific
 * requests.
 */
class CreateReportPresenter(appComponent: AppComponent) :
    BaseFragmentMvpPresenter<ICreateReportView>(appComponent),
    ICreateReportPresenter {

    /**
     * Fetches the students of classId, which is passed to the API as given, even when null. A null
     * payload leads to no view call, and errors go to showMessageError.
     */
    override fun getStudents(classId: String?) {
        getView { view ->

            RxUtility.async(
                view,
                dataModule.apiService.getStudents(classId),
                object : ApiCallback<ArrayList<StudentResponse>>() {
                    override fun onSuccess(data: ArrayList<StudentResponse>?) {
                        data?.let { view.getStudentSuccess(it) }
                    }

                    override fun onError(message: String?) {
                        view.showMessageError(message!!)
                    }

                    override fun onStart() {
                        view.showLoading(true)
                    }

                    override fun onFinish() {
                        view.showLoading(false)
                    }

                })
        }
    }


    /**
     * Follows the same pattern as getStudents but with no filter: the classroom list goes to
     * getClassroomSuccess.
     */
    override fun getClassroom() {

        getView { view ->

            RxUtility.async(
                view,
                dataModule.apiService.getClassRoom(),
                object : ApiCallback<ArrayList<ClassRoomResponse>>() {
                    override fun onSuccess(data: ArrayList<ClassRoomResponse>?) {
                        data?.let { view.getClassroomSuccess(it) }
                    }

                    override fun onError(message: String?) {
                        view.showMessageError(message!!)
                    }

                    override fun onStart() {
                        view.showLoading(true)
                    }

                    override fun onFinish() {
                        view.showLoading(false)
                    }

                })
        }
    }


    /**
     * Checks the user's teacher role for classId. Only the isPrimaryTeacher flag of the response
     * reaches the view, and onStart and onFinish are empty, so this request never touches the
     * loading indicator.
     */
    override fun checkRoleTeacher(classId: String?) {

        getView { view ->

            RxUtility.async(
                view,
                dataModule.apiService.checkRoleTeacher(classId),
                object : ApiCallback<CheckRoleTeacherResponse>() {

                    override fun onError(message: String?) {
                        // Unlike the other read methods, this one passes the nullable message
                        // through without asserting it.
                        view.showMessageError(message)
                    }

                    override fun onSuccess(data: CheckRoleTeacherResponse?) {
                        data?.let { view.checkRoleSuccess(it.isPrimaryTeacher) }
                    }

                    override fun onStart() {

                    }

                    override fun onFinish() {

                    }
                })
        }
    }


    /**
     * Loads the behaviour groups. If the server succeeds but returns a null list,
     * getListBehaviorSuccess is not called at all.
     */
    override fun getListBehavior() {
        getView { view ->

            RxUtility.async(
                view,
                dataModule.apiService.getListBehavior(),
                object : ApiCallback<ArrayList<GroupBehaviorResponse>>() {
                    override fun onSuccess(data: ArrayList<GroupBehaviorResponse>?) {
                        data?.let { view.getListBehaviorSuccess(it) }
                    }

                    override fun onError(message: String?) {
                        view.showMessageError(message!!)
                    }

                    override fun onStart() {
                        view.showLoading(true)
                    }

                    override fun onFinish() {
                        view.showLoading(false)
                    }

                })
        }
    }


    /**
     * Creates a report from the field map. The flags reach createReport in the order notification,
     * then upgrade level, which is the reverse of this method's parameters. Reordering either list
     * would send each flag in the other's place.
     */
    override fun submitReport(
        map: HashMap<String, String?>,
        isUpgradeLevel: Boolean,
        isSendNotification: Boolean
    ) {

        getView { view ->

            RxUtility.async(
                view,
                dataModule.apiService.createReport(
                    map,
                    AppUtility.convertBoolean(isSendNotification),
                    AppUtility.convertBoolean(isUpgradeLevel)
                ),
                object : ApiCallback<Any>() {
                    // A null body does not count as success here, so createReportSuccess is
                    // skipped.
                    override fun onSuccess(data: Any?) {
                        data?.let { view.createReportSuccess() }
                    }

                    // Errors here go through showMessage rather than showMessageError.
                    override fun onError(message: String?) {
                        view.showMessage(message!!)
                    }

                    override fun onStart() {
                        view.showLoading(true)
                    }

                    override fun onFinish() {
                        view.showLoading(false)
                    }

                })
        }
    }


    /**
     * Builds one multipart part per file and sends them all in a single request. The type string
     * sets the media type for every file and is passed back, together with the server's string
     * list, to uploadSuccess.
     */
    override fun uploadFile(file: ArrayList<File>, type: String) {

        val listMultiPart = ArrayList<MultipartBody.Part>()

        // Only the exact string "pdf" selects application/pdf. Any other value, such as "PDF" or
        // "png", sends every file as image/jpeg.
        val isPdf = type == "pdf"

        if (isPdf) {
            // Parts are named by position, so three files give file[0], file[1] and file[2]. Here
            // file[index] and file1 are the same element. An empty list builds no parts but still
            // issues the request.
            file.forEachIndexed { index, file1 ->
                val images = file[index].asRequestBody("application/pdf".toMediaTypeOrNull())
                listMultiPart.add(
                    MultipartBody.Part.createFormData(
                        "file[$index]",
                        file1.name,
                        images
                    )
                )
            }
        } else {
            // Uses the same positional naming as the PDF branch and differs only in media type.
            file.forEachIndexed { index, file1 ->
                val images = file[index].asRequestBody("image/jpeg".toMediaTypeOrNull())
                listMultiPart.add(
                    MultipartBody.Part.createFormData(
                        "file[$index]",
                        file1.name,
                        images
                    )
                )
            }
        }

        getView { view ->

            RxUtility.async(
                view,
                dataModule.apiService.uploadReportFile(listMultiPart),
                object : ApiCallback<ArrayList<String>>() {
                    override fun onSuccess(data: ArrayList<String>?) {
                        data?.let { view.uploadSuccess(it, type) }
                    }

                    // This callback does not override onFinish, so the loading indicator is
                    // switched off here before the error is shown.
                    override fun onError(message: String?) {
                        view.showLoading(false)
                        view.showMessageError(message!!)
                    }

                    override fun onStart() {
                        view.showLoading(true)
                    }

                })
        }
    }


    /**
     * Sends edited report fields. Unlike submitReport, only the notification flag goes with the
     * map, so the upgrade-level choice is not part of an update.
     */
    override fun updateReport(maps: HashMap<String, String?>, isSendNotification: Boolean) {

        getView { view ->

            RxUtility.async(
                view,
                dataModule.apiService.updateReport(
                    maps,
                    AppUtility.convertBoolean(isSendNotification)
                ),
                object : ApiCallback<Any>() {
                    override fun onSuccess(data: Any?) {
                        data?.let { view.updateReportSuccess() }
                    }

                    // The nullable message is passed directly to showMessage.
                    override fun onError(message: String?) {
                        view.showMessage(message)
                    }

                    override fun onFinish() {
                        view.showLoading(false)
                    }

                    override fun onStart() {
                        view.showLoading(true)
                    }
                })
        }
    }

}
