/*
 * Adds to the base fragment view the callback through which the presenter delivers a loaded page
 * of department tasks.
 */
package com.dz.ui.fragment.tabChild.child360.task.departmenttask

import com.dz.commons.views.IBaseFragmentMvpView
import com.dz.models.responses.DepartmentTaskResponse

import java.util.ArrayList

interface IDepartmentTaskView : IBaseFragmentMvpView {
    fun getTaskSuccess(t: ArrayList<DepartmentTaskResponse>)
}
