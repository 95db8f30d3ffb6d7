/*
 * Declares the presenter call that marks one home tab's items as read.
 */
package com.dz.ui.fragment.tabHome.home

import com.dz.commons.presenters.IBaseFragmentMvpPresenter

interface IHomePresenter : IBaseFragmentMvpPresenter<IHomeView> {

    fun markReadContact(type: Int)
}
