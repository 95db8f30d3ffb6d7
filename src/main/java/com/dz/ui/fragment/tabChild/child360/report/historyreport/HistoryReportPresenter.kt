/*
 * Loads pages of history reports and deletes a report for the attached view. Each API call goes
 * through RxUtility.async with an ApiCallback, and the callback maps the call's start, finish,
 * error and result onto view methods. Loading a page drives the paging indicator, while deleting
 * drives the general loading indicator, so the two show progress in different places.
 */
package com.dz.ui.fragment.tabChild.child360.report.historyreport

import com.dz.commons.presenters.BaseFragmentMvpPresenter
import com.dz.di.AppComponent
import com.dz.listeners.ApiCallback
import com.dz.models.responses.HistoryReportResponse
import com.dz.utilities.RxUtility

class HistoryReportPresenter(appComponent: AppComponent) : BaseFragmentMvpPresenter<IHistoryReportView>(appComponent),
    IHistoryReportPresenter {

    override fun getHistoryReport(classId: String?, studentCode: String?, startDate : String,endDate : String, start: Int) {
        // start is forwarded unchanged, and every request asks for a fixed size of 20.
        getView { view ->
            RxUtility.async(view, dataModule.apiService.getHistoryReport(classId, studentCode, startDate, endDate,start,20),
                object : ApiCallback<ArrayList<HistoryReportResponse>>() {
                    override fun onSuccess(t: ArrayList<HistoryReportResponse>?) {
                        // A null list is dropped, so the view gets neither a success callback nor
                        // a message for it.
                        t?.let {
                            view.getHistoryReportSuccess(it)
                        }
                    }

                    override fun onError(error: String) {
                        // The error text from the callback is shown as it arrives, for both a
                        // failed load and a failed delete.
                        view.showMessage(error)
                    }

                    override fun onStart() {
                        // This is the paging indicator, which is distinct from the showLoading
                        // indicator that deleteReport uses.
                        view.showLoadingPagingView(true)
                    }

                    override fun onFinish() {
                        view.showLoadingPagingView(false)
                    }

                })
        }
    }

    override fun deleteReport(id: String) {
        getView { view ->
            RxUtility.async(view, dataModule.apiService.deleteReport(id),
                object : ApiCallback<Any>() {
                    override fun onSuccess(t: Any?) {
                        // deleteReportSuccess runs only when the response body is non-null, so an
                        // empty body produces neither success nor a message.
                        t?.let {
                            view.deleteReportSuccess()
                        }
                    }

                    override fun onError(error: String) {
                        view.showMessage(error)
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
