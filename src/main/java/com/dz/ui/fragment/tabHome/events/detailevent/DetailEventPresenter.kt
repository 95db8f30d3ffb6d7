/*
 * Presenter for the day's event screen; it declares no members and only forwards appComponent to
 * BaseFragmentMvpPresenter.
 */
package com.dz.ui.fragment.tabHome.events.detailevent

import com.dz.commons.presenters.BaseFragmentMvpPresenter
import com.dz.di.AppComponent

class DetailEventPresenter(appComponent: AppComponent) : BaseFragmentMvpPresenter<IDetailEventView>(appComponent), IDetailEventPresenter
