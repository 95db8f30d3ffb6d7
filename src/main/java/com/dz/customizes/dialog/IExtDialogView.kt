/*
 * View contract that ExtDialogFragment implements, declaring no members of its own.
 */
package com.dz.customizes.dialog

import com.dz.commons.views.IBaseFragmentMvpView

interface IExtDialogView : IBaseFragmentMvpView
