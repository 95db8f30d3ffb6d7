/*
 * The presenter contract for the call dialog, with no methods beyond its base.
 */
package com.dz.ui.fragment.tabChild.child360.attendance.detail.dialog.call

import com.dz.commons.presenters.IBaseFragmentMvpPresenter

interface ICallDialogPresenter : IBaseFragmentMvpPresenter<ICallDialogView> {
}
