/*
 * Presenter for the bus dialog that adds nothing to the base fragment presenter beyond binding it
 * to the bus dialog view type.
 */
package com.dz.ui.fragment.tabChild.child360.attendance.detail.dialog.bus

import com.dz.commons.presenters.BaseFragmentMvpPresenter
import com.dz.di.AppComponent

class BusDialogPresenter(appComponent: AppComponent):BaseFragmentMvpPresenter<IBusDialogView>(appComponent),IBusDialogPresenter{

}
