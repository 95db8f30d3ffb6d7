/*
 * Presenter contract for loading a user's reference list into an IListRefView.
 */
package com.dz.ui.fragment.tabChild.child360.reference.listref

import com.dz.commons.presenters.IBaseFragmentMvpPresenter

interface IListRefPresenter : IBaseFragmentMvpPresenter<IListRefView> {
    fun getListRef(userId : String?)
}
