/*
 * Declares the two list loads the filter screen requests from its presenter.
 */
package com.dz.ui.fragment.tabChild.child360.report.filter

import com.dz.commons.presenters.IBaseFragmentMvpPresenter

interface IFilterReportPresenter : IBaseFragmentMvpPresenter<IFilterReportView> {

    fun getClassroom()
    fun getStudents(classId: String?)
}
