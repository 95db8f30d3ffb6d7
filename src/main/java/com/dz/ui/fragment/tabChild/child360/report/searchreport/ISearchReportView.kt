/*
 * View contract through which the presenter hands a fetched page of search reports back.
 */
package com.dz.ui.fragment.tabChild.child360.report.searchreport

import com.dz.commons.views.IBaseFragmentMvpView
import com.dz.models.responses.SearchReportResponse

import java.util.ArrayList

interface ISearchReportView : IBaseFragmentMvpView {
    fun getSearchReportSuccess(t: ArrayList<SearchReportResponse>)
}
