/*
 * Presenter contract for fetching one filtered page of search reports from an offset.
 */
package com.dz.ui.fragment.tabChild.child360.report.searchreport

import com.dz.commons.presenters.IBaseFragmentMvpPresenter

interface ISearchReportPresenter : IBaseFragmentMvpPresenter<ISearchReportView> {
    fun getSearchReport(classId: String?, studentCode: String?, start: Int)
}
