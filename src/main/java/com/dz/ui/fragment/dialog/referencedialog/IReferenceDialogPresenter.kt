/*
 * Presenter contract for the reference dialog; it adds no members to the base.
 */
package com.dz.ui.fragment.dialog.referencedialog

import com.dz.commons.presenters.IBaseFragmentMvpPresenter

interface IReferenceDialogPresenter : IBaseFragmentMvpPresenter<IReferenceDialogView>
