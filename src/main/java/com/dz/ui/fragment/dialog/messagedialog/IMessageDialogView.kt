/*
 * View contract implemented by MessageDialogFragment; it declares nothing beyond the base view.
 */
package com.dz.ui.fragment.dialog.messagedialog

import com.dz.commons.views.IBaseFragmentMvpView

interface IMessageDialogView : IBaseFragmentMvpView
