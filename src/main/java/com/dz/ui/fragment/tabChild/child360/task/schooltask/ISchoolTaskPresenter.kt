/*
 * Declares the request for school tasks, filtered by field, ranger, department and school year,
 * where each filter may be null.
 */
package com.dz.ui.fragment.tabChild.child360.task.schooltask

import com.dz.commons.presenters.IBaseFragmentMvpPresenter

interface ISchoolTaskPresenter : IBaseFragmentMvpPresenter<ISchoolTaskView> {

    fun getTaskSchool(
        fieldId: String?,
        rangerId: String?,
        departmentId: String?,
        schoolYearId: String?
    )
}
