/*
 * Fetches one page of approval reports for the attached view. getApproveReport passes the filter
 * arguments and offset to the API with a fixed page size of 20 and runs the call through
 * RxUtility.async. The callback toggles the paging loader, shows error text, and hands a non-null
 * result to getApproveReportSuccess.
 */
package com.dz.ui.fragment.tabChild.child360.report.approvereport

import com.dz.commons.presenters.BaseFragmentMvpPresenter
import com.dz.di.AppComponent
import com.dz.listeners.ApiCallback
import com.dz.models.responses.ApproveReportResponse
import com.dz.utilities.RxUtility

class ApproveReportPresenter(appComponent: AppComponent) :
    BaseFragmentMvpPresenter<IApproveReportView>(appComponent), IApproveReportPresenter {
    override fun getApproveReport(
        classId: String,
        studentCode: String,
        startDate: String,
        endDate: String,
        start: Int
    ) {
        getView { view ->
            RxUtility.async(
                view,
                dataModule.apiService.getApproveReport(
                    classId,
                    studentCode,
                    startDate,
                    endDate,
                    start,
                    20
                ), object : ApiCallback<ArrayList<ApproveReportResponse>>() {

                    override fun onStart() {
                        view.showLoadingPagingView(true)
                    }

                    override fun onFinish() {
                        view.showLoadingPagingView(false)
                    }

                    override fun onError(error: String?) {
                        view.showMessage(error)
                    }

                    override fun onSuccess(t: ArrayList<ApproveReportResponse>?) {
                        // A null body is skipped, so the list stays as it was.
                        t?.let {
                            view.getApproveReportSuccess(it)
                        }
                    }
                })
        }
    }

}
