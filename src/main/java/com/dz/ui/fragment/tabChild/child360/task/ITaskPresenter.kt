/*
 * Presenter contract for the task screen, tied to ITaskView.
 */
package com.dz.ui.fragment.tabChild.child360.task

import com.dz.commons.presenters.IBaseFragmentMvpPresenter

interface ITaskPresenter : IBaseFragmentMvpPresenter<ITaskView>
