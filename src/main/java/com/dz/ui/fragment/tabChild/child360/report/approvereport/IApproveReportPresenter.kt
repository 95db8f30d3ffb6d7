/*
 * Contract the fragment uses to request a page: filter ids, formatted dates and the row offset.
 */
package com.dz.ui.fragment.tabChild.child360.report.approvereport

import com.dz.commons.presenters.IBaseFragmentMvpPresenter

interface IApproveReportPresenter : IBaseFragmentMvpPresenter<IApproveReportView> {
    fun getApproveReport(
        classId: String,
        studentCode: String,
        startDate: String,
        endDate: String,
        start: Int
    )
}
