/*
 * Declares the two contact-tab requests that ContactPresenter implements for an IContactView.
 */
package com.dz.ui.fragment.tabContact.contact

import com.dz.commons.presenters.IBaseFragmentMvpPresenter

interface IContactPresenter : IBaseFragmentMvpPresenter<IContactView> {
    fun getTotalBadge()
    fun markReadContact(type: Int)
}
