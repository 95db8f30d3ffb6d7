/*
 * Presenter contract for sending a reference form as string field pairs.
 */
package com.dz.ui.fragment.tabChild.child360.reference.ref

import com.dz.commons.presenters.IBaseFragmentMvpPresenter
import java.util.HashMap

interface IRefPresenter : IBaseFragmentMvpPresenter<IRefView> {
    fun submitRef(maps: HashMap<String, String>)
}
