/*
 * Presenter for the task screen, adding nothing to the base fragment presenter.
 */
package com.dz.ui.fragment.tabChild.child360.task

import com.dz.commons.presenters.BaseFragmentMvpPresenter
import com.dz.di.AppComponent

class TaskPresenter(appComponent: AppComponent) :
    BaseFragmentMvpPresenter<ITaskView>(appComponent), ITaskPresenter {

}
