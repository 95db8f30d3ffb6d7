/*
 * Presenter for the message dialog; it adds nothing to BaseFragmentMvpPresenter beyond the
 * interface.
 */
package com.dz.ui.fragment.dialog.messagedialog

import com.dz.commons.presenters.BaseFragmentMvpPresenter
import com.dz.di.AppComponent

class MessageDialogPresenter (appComponent: AppComponent) : BaseFragmentMvpPresenter<IMessageDialogView>(appComponent), IMessageDialogPresenter
