/*
 * Callbacks the presenter invokes with a loaded page of reports and after a report is deleted.
 */
package com.dz.ui.fragment.tabChild.child360.report.historyreport

import com.dz.commons.views.IBaseFragmentMvpView
import com.dz.models.responses.HistoryReportResponse

interface IHistoryReportView : IBaseFragmentMvpView {
    fun getHistoryReportSuccess(t : ArrayList<HistoryReportResponse>)
    fun deleteReportSuccess()
}
