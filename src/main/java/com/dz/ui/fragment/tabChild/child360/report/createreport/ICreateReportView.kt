/*
 * Receives the presenter's results for the report-creation screen, with one success callback per
 * request. Errors and loading state arrive through the base view's methods.
 */
package com.dz.ui.fragment.tabChild.child360.report.createreport

import com.dz.commons.views.IBaseFragmentMvpView
import com.dz.models.responses.ClassRoomResponse
import com.dz.models.responses.GroupBehaviorResponse
import com.dz.models.responses.StudentResponse
import java.util.ArrayList

interface ICreateReportView : IBaseFragmentMvpView {

    fun getStudentSuccess(t: ArrayList<StudentResponse>)

    fun getClassroomSuccess(t: ArrayList<ClassRoomResponse>)

    fun getListBehaviorSuccess(t: ArrayList<GroupBehaviorResponse>)

    fun checkRoleSuccess(isPrimaryTeacher: Boolean)

    fun createReportSuccess()

    /**
     * type is the same string that was given to uploadFile, so the view can tell a PDF upload's
     * result from an image upload's.
     */
    fun uploadSuccess(t: ArrayList<String>, type: String)

    fun updateReportSuccess()
}
