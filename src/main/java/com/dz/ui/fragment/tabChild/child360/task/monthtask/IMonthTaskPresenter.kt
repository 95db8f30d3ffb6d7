/*
 * Presenter contract for the month task list, bound to its view contract.
 */
package com.dz.ui.fragment.tabChild.child360.task.monthtask

import com.dz.commons.presenters.IBaseFragmentMvpPresenter

interface IMonthTaskPresenter : IBaseFragmentMvpPresenter<IMonthTaskView>
