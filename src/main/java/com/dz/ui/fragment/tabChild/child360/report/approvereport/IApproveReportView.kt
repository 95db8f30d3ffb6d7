/*
 * Callback through which the presenter hands a fetched page of rows to the fragment.
 */
package com.dz.ui.fragment.tabChild.child360.report.approvereport

import com.dz.commons.views.IBaseFragmentMvpView
import com.dz.models.responses.ApproveReportResponse

interface IApproveReportView : IBaseFragmentMvpView {
    fun getApproveReportSuccess(t: ArrayList<ApproveReportResponse>)
}
