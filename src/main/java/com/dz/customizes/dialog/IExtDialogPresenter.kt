/*
 * Presenter contract for ExtDialogFragment, adding nothing to its base interface.
 */
package com.dz.customizes.dialog

import com.dz.commons.presenters.IBaseFragmentMvpPresenter

interface IExtDialogPresenter : IBaseFragmentMvpPresenter<IExtDialogView>
