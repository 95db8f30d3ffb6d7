/*
 * Declares the requests the report-creation screen can make of its presenter. None of them returns
 * a value; each answers asynchronously through a matching ICreateReportView callback.
 */
package com.dz.ui.fragment.tabChild.child360.report.createreport

import com.dz.commons.presenters.IBaseFragmentMvpPresenter
import java.io.File
import java.util.ArrayList
import java.util.HashMap

interface ICreateReportPresenter : IBaseFragmentMvpPresenter<ICreateReportView> {

    fun getStudents(classId: String?)

    fun getClassroom()

    fun getListBehavior()

    fun checkRoleTeacher(classId: String?)

    fun submitReport(
        map: HashMap<String, String?>,
        isUpgradeLevel: Boolean,
        isSendNotification: Boolean
    )

    /**
     * type is handed back in uploadSuccess. In CreateReportPresenter, "pdf" selects PDF encoding
     * and any other value selects JPEG.
     */
    fun uploadFile(file: ArrayList<File>, type: String)

    fun updateReport(maps: HashMap<String, String?>, isSendNotification: Boolean)

}
