/*
 * Presenter for the month task list; it adds nothing beyond the shared fragment presenter base.
 */
package com.dz.ui.fragment.tabChild.child360.task.monthtask

import com.dz.commons.presenters.BaseFragmentMvpPresenter
import com.dz.di.AppComponent

class MonthTaskPresenter(
    appComponent: AppComponent,
) : BaseFragmentMvpPresenter<IMonthTaskView>(appComponent), IMonthTaskPresenter
