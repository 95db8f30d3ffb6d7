/*
 * Callbacks through which the edit-report presenter delivers each successful load, the save
 * confirmation and upload results to the screen; errors and loading arrive through the base view.
 */
package com.dz.ui.fragment.tabChild.child360.report.editreport

import com.dz.commons.views.IBaseFragmentMvpView
import com.dz.models.responses.ClassRoomResponse
import com.dz.models.responses.DetailReportResponse
import com.dz.models.responses.GroupBehaviorResponse
import com.dz.models.responses.StudentResponse

interface IEditReportView :IBaseFragmentMvpView{
    fun getStudentSuccess(t : ArrayList<StudentResponse>)
    fun getClassroomSuccess(t : ArrayList<ClassRoomResponse>)
    fun getListBehaviorSuccess(t:ArrayList<GroupBehaviorResponse>)
    fun editReportSuccess()
    /**
     * type is the same string given to uploadFile, and t holds the strings the server returned for
     * the upload.
     */
    fun uploadSuccess(t:ArrayList<String>,type:String)
    fun getDetailReportSuccess(t:DetailReportResponse)
}
