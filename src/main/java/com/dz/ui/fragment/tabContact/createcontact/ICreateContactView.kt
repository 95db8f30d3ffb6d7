/*
 * Success callbacks that CreateContactPresenter calls only when a request returns a non-null body.
 * uploadSuccess also echoes the type given to uploadFile.
 */
package com.dz.ui.fragment.tabContact.createcontact

import com.dz.commons.views.IBaseFragmentMvpView
import com.dz.models.responses.ClassRoomResponse
import com.dz.models.responses.StudentResponse

interface ICreateContactView : IBaseFragmentMvpView {
    fun createQuestionSuccess()
    fun uploadSuccess(t: ArrayList<String>, type: String)
    fun getStudentSuccess(t: ArrayList<StudentResponse>)
    fun getClassroomSuccess(t: ArrayList<ClassRoomResponse>)
}
