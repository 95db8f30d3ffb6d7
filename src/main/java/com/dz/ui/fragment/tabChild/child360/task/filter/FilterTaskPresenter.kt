/*
 * Presenter for the task filter screen; it adds nothing beyond the shared fragment presenter base.
 */
package com.dz.ui.fragment.tabChild.child360.task.filter

import com.dz.commons.presenters.BaseFragmentMvpPresenter
import com.dz.di.AppComponent

class FilterTaskPresenter(appComponent: AppComponent) : BaseFragmentMvpPresenter<IFilterTaskView>(appComponent),
    IFilterTaskPresenter
