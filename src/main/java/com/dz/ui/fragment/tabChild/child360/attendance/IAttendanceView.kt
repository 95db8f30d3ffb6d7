/*
 * Callbacks the presenter uses to hand the fragment a class list, a class's detail with its
 * subject name, or a detail error.
 */
package com.dz.ui.fragment.tabChild.child360.attendance

import com.dz.commons.views.IBaseFragmentMvpView
import com.dz.models.responses.ClassAttendanceResponse
import com.dz.models.responses.DetailAttendance

interface IAttendanceView : IBaseFragmentMvpView {
    fun getClassAttendanceSuccess(t: ArrayList<ClassAttendanceResponse>)
    fun getDetailAttendanceSuccess(t: DetailAttendance, subjectName: String)
    fun getDetailAttendanceError(error: String?)

}
