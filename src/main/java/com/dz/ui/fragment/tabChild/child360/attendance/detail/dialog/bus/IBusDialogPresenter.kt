/*
 * Presenter contract for the bus dialog, with no members beyond the base presenter interface.
 */
package com.dz.ui.fragment.tabChild.child360.attendance.detail.dialog.bus

import com.dz.commons.presenters.IBaseFragmentMvpPresenter

interface IBusDialogPresenter : IBaseFragmentMvpPresenter<IBusDialogView> {
}
