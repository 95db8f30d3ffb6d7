/*
 * Callbacks the presenter invokes on the fragment after a report detail or a teacher-role result
 * arrives.
 */
package com.dz.ui.fragment.tabChild.child360.report.historyreport.detail

import com.dz.commons.views.IBaseFragmentMvpView
import com.dz.models.responses.DetailReportResponse

interface IDetailReportView : IBaseFragmentMvpView {
    fun getDetailReportSuccess(t: DetailReportResponse)
    fun checkRoleSuccess(isPrimaryTeacher: Boolean)
}
