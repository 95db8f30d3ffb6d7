/*
 * Declares the two requests the attendance fragment makes: the class list and one class's
 * attendance detail.
 */
package com.dz.ui.fragment.tabChild.child360.attendance

import com.dz.commons.presenters.IBaseFragmentMvpPresenter

interface IAttendancePresenter: IBaseFragmentMvpPresenter<IAttendanceView> {
    fun getClassAttendance()
    fun getDetailAttendance(subjectId: String, classId: String, subjectTimeId: String, subjectName: String)
}
