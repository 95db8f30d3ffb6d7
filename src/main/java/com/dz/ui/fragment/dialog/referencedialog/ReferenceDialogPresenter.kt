/*
 * Presenter for the reference dialog; it adds nothing to BaseFragmentMvpPresenter beyond the
 * interface.
 */
package com.dz.ui.fragment.dialog.referencedialog

import com.dz.commons.presenters.BaseFragmentMvpPresenter
import com.dz.di.AppComponent

class ReferenceDialogPresenter (appComponent: AppComponent) : BaseFragmentMvpPresenter<IReferenceDialogView>(appComponent), IReferenceDialogPresenter
