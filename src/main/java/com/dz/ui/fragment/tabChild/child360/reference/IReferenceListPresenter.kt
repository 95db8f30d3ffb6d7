/*
 * Contract for a presenter that loads common CRM data for a given school id.
 */
package com.dz.ui.fragment.tabChild.child360.reference

import com.dz.commons.presenters.IBaseFragmentMvpPresenter

interface IReferenceListPresenter : IBaseFragmentMvpPresenter<IReferenceListView> {

    fun getCommonCrm(schoolId: String?)
}
