/*
 * Callback the presenter calls with a loaded task response so that the fragment can display it.
 */
package com.dz.ui.fragment.tabChild.child360.task.departmenttask.detail

import com.dz.commons.views.IBaseFragmentMvpView
import com.dz.models.responses.DetailSchoolTaskResponse

interface IDetailDepartmentTaskView : IBaseFragmentMvpView {
    fun getDetailTaskSuccess(t: DetailSchoolTaskResponse)
}
