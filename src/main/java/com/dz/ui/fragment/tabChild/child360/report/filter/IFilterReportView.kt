/*
 * Declares the callbacks for delivering loaded student and classroom lists; Kotlin's non-null
 * parameter types mean callers must never pass null.
 */
package com.dz.ui.fragment.tabChild.child360.report.filter

import com.dz.commons.views.IBaseFragmentMvpView
import com.dz.models.responses.ClassRoomResponse
import com.dz.models.responses.StudentResponse
import java.util.ArrayList

interface IFilterReportView : IBaseFragmentMvpView {
    fun getStudentSuccess(t: ArrayList<StudentResponse>)
    fun getClassroomSuccess(t: ArrayList<ClassRoomResponse>)
}
