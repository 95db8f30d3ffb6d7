/*
 * View contract for the bus dialog, with no members beyond the base fragment view.
 */
package com.dz.ui.fragment.tabChild.child360.attendance.detail.dialog.bus

import com.dz.commons.views.IBaseFragmentMvpView

interface IBusDialogView : IBaseFragmentMvpView{
}
