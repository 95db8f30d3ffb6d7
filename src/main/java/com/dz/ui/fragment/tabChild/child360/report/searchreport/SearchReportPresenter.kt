/*
 * Loads one page of search reports through the API service and passes the result to the view. Each
 * request asks for 20 items from the given offset. RxUtility.async runs it and toggles the paging
 * loader on start and finish.
 */
package com.dz.ui.fragment.tabChild.child360.report.searchreport

import com.dz.commons.presenters.BaseFragmentMvpPresenter
import com.dz.di.AppComponent
import com.dz.listeners.ApiCallback
import com.dz.models.responses.SearchReportResponse
import com.dz.utilities.RxUtility

import java.util.ArrayList

class SearchReportPresenter(appComponent: AppComponent) : BaseFragmentMvpPresenter<ISearchReportView>(appComponent), ISearchReportPresenter {
    override fun getSearchReport(classId: String?, studentCode: String?, start: Int) {
        getView {
            // The page size of 20 here is the threshold the fragment's loadMore checks before
            // asking for the next offset.
            RxUtility.async(
                it,
                dataModule.apiService.getSearchReport(classId, studentCode, start, 20),
                object : ApiCallback<ArrayList<SearchReportResponse>>() {
                    override fun onSuccess(t: ArrayList<SearchReportResponse>?) {
                        // A null body is ignored, so nothing is appended and the list stays as it
                        // was.
                        if (t != null) {
                            it.getSearchReportSuccess(t)
                        }
                    }

                    override fun onError(error: String) {
                        it.showMessage(error)
                    }

                    override fun onFinish() {
                        it.showLoadingPagingView(false)
                    }

                    override fun onStart() {
                        it.showLoadingPagingView(true)
                    }
                }
            )
        }
    }
}
