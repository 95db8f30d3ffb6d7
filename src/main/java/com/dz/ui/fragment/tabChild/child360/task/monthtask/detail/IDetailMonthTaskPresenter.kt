/*
 * Declares the one request the detail screen makes: load a task by its id.
 */
package com.dz.ui.fragment.tabChild.child360.task.monthtask.detail

import com.dz.commons.presenters.IBaseFragmentMvpPresenter

interface IDetailMonthTaskPresenter : IBaseFragmentMvpPresenter<IDetailMonthTaskView> {

    fun getDetailTaskSchool(id: String)
}
