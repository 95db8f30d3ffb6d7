/*
 * Presenter for the check-history dialog; all of its behaviour comes from
 * BaseFragmentMvpPresenter, built with the AppComponent.
 */
package com.dz.ui.fragment.tabChild.child360.attendance.detail.dialog.checkhistory

import com.dz.commons.presenters.BaseFragmentMvpPresenter
import com.dz.di.AppComponent

class CheckHistoryPresenter(appComponent: AppComponent):BaseFragmentMvpPresenter<ICheckHistoryView>(appComponent),ICheckHistoryPresenter
