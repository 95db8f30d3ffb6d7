package com.dz.commons.activities.alonefragment

import com.dz.commons.presenters.BaseActivityMvpPresenter
import com.dz.di.AppComponent

/**
 * Adds nothing to the base presenter: the hosted fragment has its own.
 */
class AloneFragmentPresenter(appComponent: AppComponent) : BaseActivityMvpPresenter<IAloneFragmentView>(appComponent), IAloneFragmentPresenter
