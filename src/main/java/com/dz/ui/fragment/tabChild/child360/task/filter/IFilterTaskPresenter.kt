/*
 * Presenter contract for the task filter screen, bound to its view contract.
 */
package com.dz.ui.fragment.tabChild.child360.task.filter

import com.dz.commons.presenters.IBaseFragmentMvpPresenter

interface IFilterTaskPresenter : IBaseFragmentMvpPresenter<IFilterTaskView>
