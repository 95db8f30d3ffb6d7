/*
 * Loads a report's detail and the current user's teacher role for a class. Each call goes through
 * RxUtility.async on dataModule.apiService and answers the view through an ApiCallback. Each call
 * turns loading on when it starts and off when it finishes. A successful detail load updates the
 * view first and then starts a role check with the report's classId.
 */
package com.dz.ui.fragment.tabChild.child360.report.historyreport.detail

import com.dz.commons.presenters.BaseFragmentMvpPresenter
import com.dz.di.AppComponent
import com.dz.listeners.ApiCallback
import com.dz.models.responses.CheckRoleTeacherResponse
import com.dz.models.responses.DetailReportResponse
import com.dz.utilities.RxUtility

class DetailReportPresenter(appComponent: AppComponent) :
    BaseFragmentMvpPresenter<IDetailReportView>(appComponent), IDetailReportPresenter {
    override fun getDetailReport(id: String?) {
        getView { view ->
            RxUtility.async(view,
                dataModule.apiService.getDetailReport(id),
                object : ApiCallback<DetailReportResponse>() {
                    // A null body is ignored, so the view gets no update and no role check starts.
                    override fun onSuccess(data: DetailReportResponse?) {
                        data?.let {
                            view.getDetailReportSuccess(it)
                            // This uses the class id from the response, so the role check runs
                            // even when the fragment's own classId argument is empty.
                            checkRoleTeacher(it.classId)
                        }
                    }

                    override fun onError(error: String?) {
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

    override fun checkRoleTeacher(classId: String) {
        getView { view ->
            RxUtility.async(view,
                dataModule.apiService.checkRoleTeacher(classId),
                object : ApiCallback<CheckRoleTeacherResponse>() {
                    override fun onSuccess(t: CheckRoleTeacherResponse?) {
                        t?.let { view.checkRoleSuccess(it.isPrimaryTeacher) }
                    }

                    // Role errors use showMessage, while detail errors use showMessageError.
                    override fun onError(error: String?) {
                        view.showMessage(error)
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
