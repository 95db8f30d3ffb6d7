/*
 * Loads what the edit-report screen needs (students, classrooms, behavior groups, report detail),
 * uploads attachments and sends the edited report. Each method wraps one apiService call in
 * RxUtility.async. Its callback shows loading on start and hides it on finish. Errors go through
 * showMessageError. A non-null result is forwarded to the matching view method, and a null result
 * triggers nothing. uploadFile first converts the files into multipart parts and returns its type
 * argument together with the server's answer.
 */
package com.dz.ui.fragment.tabChild.child360.report.editreport

import com.dz.commons.presenters.BaseFragmentMvpPresenter
import com.dz.di.AppComponent
import com.dz.listeners.ApiCallback
import com.dz.models.responses.ClassRoomResponse
import com.dz.models.responses.DetailReportResponse
import com.dz.models.responses.GroupBehaviorResponse
import com.dz.models.responses.StudentResponse
import com.dz.utilities.RxUtility
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class EditReportPresenter(appComponent: AppComponent) :
    BaseFragmentMvpPresenter<IEditReportView>(appComponent), IEditReportPresenter {
    /**
     * classId is sent to the API as given, null included.
     */
    override fun getStudents(classId: String?) {
        getView { view ->
            RxUtility.async(view,
                dataModule.apiService.getStudents(classId),
                object : ApiCallback<ArrayList<StudentResponse>>() {
                    override fun onSuccess(t: ArrayList<StudentResponse>?) {
                        t?.let { view.getStudentSuccess(it) }
                    }

                    override fun onError(error: String?) {
                        view.showMessageError(error!!)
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

    override fun getClassroom() {
        getView { view ->
            RxUtility.async(view,
                dataModule.apiService.getClassRoom(),
                object : ApiCallback<ArrayList<ClassRoomResponse>>() {
                    override fun onSuccess(t: ArrayList<ClassRoomResponse>?) {
                        t?.let { view.getClassroomSuccess(it) }
                    }

                    override fun onError(error: String?) {
                        view.showMessageError(error!!)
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
     * Takes no parameters; the whole behavior group list comes back in one call.
     */
    override fun getListBehavior() {
        getView { view ->
            RxUtility.async(view,
                dataModule.apiService.getListBehavior(),
                object : ApiCallback<ArrayList<GroupBehaviorResponse>>() {
                    override fun onSuccess(t: ArrayList<GroupBehaviorResponse>?) {
                        t?.let { view.getListBehaviorSuccess(it) }
                    }

                    override fun onError(error: String?) {
                        view.showMessageError(error!!)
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
     * The map is sent unchanged; editReportSuccess is called only when the response body is
     * non-null, even though its content is ignored.
     */
    override fun editReport(map: HashMap<String, String?>) {
        getView { view ->
            RxUtility.async(view,
                dataModule.apiService.editReport(map),
                object : ApiCallback<Any>() {
                    override fun onSuccess(t: Any?) {
                        t?.let { view.editReportSuccess() }
                    }

                    override fun onError(error: String?) {
                        view.showMessageError(error!!)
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
     * The parts are built before the request is made. With type "pdf", only the first file is
     * sent, under the field name "file", so the list must not be empty or file[0] throws.
     */
    override fun uploadFile(file: ArrayList<File>, type: String) {
        val files: ArrayList<MultipartBody.Part> = arrayListOf()
        if (type == "pdf") {
            val requestPdf = file[0].asRequestBody("application/pdf".toMediaTypeOrNull())
            files.add(
                MultipartBody.Part.createFormData(
                    "file",
                    file[0].name,
                    requestPdf
                )
            )
        } else {
            // Any other type sends every file as image/jpeg under an indexed field name. For
            // example, two files become file[0] and file[1], and an empty list sends no parts.
            file.forEachIndexed { index, files1 ->
                val requestFile = file[index].asRequestBody("image/jpeg".toMediaTypeOrNull())
                files.add(
                    MultipartBody.Part.createFormData(
                        "file[$index]",
                        files1.name,
                        requestFile
                    )
                )
            }
        }
        getView { view ->
            RxUtility.async(view,
                dataModule.apiService.uploadReportFile(files),
                object : ApiCallback<ArrayList<String>>() {
                    override fun onSuccess(t: ArrayList<String>?) {
                        // The type is echoed to the view with the returned strings, so the caller
                        // knows which kind of upload finished.
                        t?.let { view.uploadSuccess(it, type) }
                    }

                    override fun onError(error: String?) {
                        // Only this callback also hides the loading indicator itself on error,
                        // before the message is shown.
                        view.showLoading(false)
                        view.showMessageError(error!!)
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
     * id is passed through as given, null included.
     */
    override fun getDetailReport(id: String?) {
        getView { view ->
            RxUtility.async(view,
                dataModule.apiService.getDetailReport(id),
                object : ApiCallback<DetailReportResponse>() {
                    override fun onSuccess(t: DetailReportResponse?) {
                        t?.let { view.getDetailReportSuccess(it) }
                    }

                    override fun onError(error: String?) {
                        // Here the error is passed on as it is, without the non-null assertion the
                        // other callbacks use.
                        view.showMessageError(error)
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

}
