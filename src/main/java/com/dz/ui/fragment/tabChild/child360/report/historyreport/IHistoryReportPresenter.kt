/*
 * Presenter contract: fetch a page of history reports filtered by class, student and dates, or
 * delete one by id.
 */
package com.dz.ui.fragment.tabChild.child360.report.historyreport

import com.dz.commons.presenters.IBaseFragmentMvpPresenter

interface IHistoryReportPresenter : IBaseFragmentMvpPresenter<IHistoryReportView> {
    fun getHistoryReport(classId: String?, studentCode: String?,  startDate : String,endDate : String, start: Int)
    fun deleteReport(id : String)
}
