/*
 * View contract that receives the fetched reference list once a load succeeds.
 */
package com.dz.ui.fragment.tabChild.child360.reference.listref

import com.dz.commons.views.IBaseFragmentMvpView
import com.dz.models.responses.RefCrmResponse

interface IListRefView : IBaseFragmentMvpView {
    fun getListRefSuccess(t: ArrayList<RefCrmResponse>)
}
