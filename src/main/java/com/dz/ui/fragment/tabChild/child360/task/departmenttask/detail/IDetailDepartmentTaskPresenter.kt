/*
 * Contract the fragment uses to request one department task's detail by its id.
 */
package com.dz.ui.fragment.tabChild.child360.task.departmenttask.detail

import com.dz.commons.presenters.IBaseFragmentMvpPresenter

interface IDetailDepartmentTaskPresenter : IBaseFragmentMvpPresenter<IDetailDepartmentTaskView> {

    fun getDetailTaskDepartment(id: String)

}
