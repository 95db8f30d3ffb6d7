/*
 * A presenter for the call dialog that adds nothing to the base presenter built from the app
 * component.
 */
package com.dz.ui.fragment.tabChild.child360.attendance.detail.dialog.call

import com.dz.commons.presenters.BaseFragmentMvpPresenter
import com.dz.di.AppComponent

class CallDialogPresenter (appComponent: AppComponent)
    : BaseFragmentMvpPresenter<ICallDialogView>(appComponent)
    ,ICallDialogPresenter{
}
