/*
 * Submits attendance for a subject, class and subject time through the API service and reports the
 * result to the detail attendance view. A non-null response triggers the success callback, an
 * error is shown as a message, and onFinish turns the loading indicator off.
 */
package com.dz.ui.fragment.tabChild.child360.attendance.detail

import com.dz.commons.presenters.BaseFragmentMvpPresenter
import com.dz.di.AppComponent
import com.dz.listeners.ApiCallback
import com.dz.utilities.RxUtility

class DetailAttendancePresenter(appComponent: AppComponent) :
    BaseFragmentMvpPresenter<IDetailAttendanceView>(appComponent), IDetailAttendancePresenter {
    override fun submitAttendance(
        subjectId: String,
        classId: String,
        subjectTimeId: String,
        students: String
    ) {
        getView { view ->
            RxUtility.async(view,dataModule.apiService.submitAttendance(subjectId,classId,subjectTimeId,students),object : ApiCallback<Any>(){
                override fun onSuccess(t: Any?) {
                    // A null response body does not count as success, so the view gets no success
                    // call.
                    t?.let {
                        view.submitAttendanceSuccess()
                    }

                }

                override fun onError(error: String?) {
                    view.showMessage(error)
                }

                override fun onFinish() {
                    view.showLoading(false)
                }

                override fun onStart() {
                }

            })
        }

    }

}
