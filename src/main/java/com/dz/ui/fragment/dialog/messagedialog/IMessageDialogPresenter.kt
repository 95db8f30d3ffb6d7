/*
 * Presenter contract for the message dialog; it adds no members to the base.
 */
package com.dz.ui.fragment.dialog.messagedialog

import com.dz.commons.presenters.IBaseFragmentMvpPresenter

interface IMessageDialogPresenter : IBaseFragmentMvpPresenter<IMessageDialogView>
