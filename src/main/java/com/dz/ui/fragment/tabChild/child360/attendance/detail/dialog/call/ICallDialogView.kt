/*
 * The view contract for the call dialog, with no methods beyond the base view.
 */
package com.dz.ui.fragment.tabChild.child360.attendance.detail.dialog.call

import com.dz.commons.views.IBaseFragmentMvpView

interface ICallDialogView : IBaseFragmentMvpView {
}
