/*
 * Presenter contract for the detail attendance screen, with one call that submits attendance where
 * all students are passed as a single string.
 */
package com.dz.ui.fragment.tabChild.child360.attendance.detail

import com.dz.commons.presenters.IBaseFragmentMvpPresenter

interface IDetailAttendancePresenter : IBaseFragmentMvpPresenter<IDetailAttendanceView> {
    fun submitAttendance(
        subjectId: String,
        classId: String,
        subjectTimeId: String,
        students: String
    )
}
