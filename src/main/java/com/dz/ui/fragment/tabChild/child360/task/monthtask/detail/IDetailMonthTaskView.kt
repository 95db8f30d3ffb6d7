/*
 * Declares the callback through which the presenter hands a loaded task's details to the screen.
 */
package com.dz.ui.fragment.tabChild.child360.task.monthtask.detail

import com.dz.commons.views.IBaseFragmentMvpView
import com.dz.models.responses.DetailSchoolTaskResponse

interface IDetailMonthTaskView : IBaseFragmentMvpView {
    fun getDetailTaskSuccess(t: DetailSchoolTaskResponse)
}
