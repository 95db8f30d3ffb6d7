/*
 * Requests the edit-report screen can make; results and errors come back through IEditReportView,
 * and uploadFile's type picks PDF or JPEG encoding.
 */
package com.dz.ui.fragment.tabChild.child360.report.editreport

import com.dz.commons.presenters.IBaseFragmentMvpPresenter
import java.io.File

interface IEditReportPresenter : IBaseFragmentMvpPresenter<IEditReportView> {
    fun getStudents(classId: String?)
    fun getClassroom()
    fun getListBehavior()
    fun editReport(map: HashMap<String,String?>)
    fun uploadFile(file:ArrayList<File>,type:String)
    fun getDetailReport(id:String?)
}
