/*
 * Presenter contract for the report detail screen: one call loads the report, the other checks the
 * teacher role.
 */
package com.dz.ui.fragment.tabChild.child360.report.historyreport.detail

import com.dz.commons.presenters.IBaseFragmentMvpPresenter

interface IDetailReportPresenter : IBaseFragmentMvpPresenter<IDetailReportView> {
    fun getDetailReport(id: String?)
    fun checkRoleTeacher(classId: String)
}
