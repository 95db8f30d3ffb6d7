/*
 * Declares no members; all behaviour comes from BaseFragmentMvpPresenter, which is built with the
 * given AppComponent.
 */
package com.dz.customizes.dialog

import com.dz.commons.presenters.BaseFragmentMvpPresenter
import com.dz.di.AppComponent

class ExtDialogPresenter(appComponent: AppComponent) : BaseFragmentMvpPresenter<IExtDialogView>(appComponent), IExtDialogPresenter
