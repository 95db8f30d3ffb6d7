/*
 * Declares the request the student contact list makes to load one page of contacts.
 */
package com.dz.ui.fragment.tabContact.studentcontact

import com.dz.commons.presenters.IBaseFragmentMvpPresenter

interface IStudentContactPresenter : IBaseFragmentMvpPresenter<IStudentContactView> {
    fun getNotification(start: Int,search:String)
}
