/*
 * Receives each loaded page of contacts from the presenter so the screen can show it.
 */
package com.dz.ui.fragment.tabContact.studentcontact

import com.dz.commons.views.IBaseFragmentMvpView
import com.dz.models.responses.ContactResponse

interface IStudentContactView : IBaseFragmentMvpView {
    fun getNotificationSuccess(t: ArrayList<ContactResponse>)
}
