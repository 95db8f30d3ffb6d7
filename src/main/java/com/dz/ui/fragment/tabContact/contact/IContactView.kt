/*
 * Success callbacks that ContactPresenter invokes, alongside the inherited showLoading and
 * showMessageError.
 */
package com.dz.ui.fragment.tabContact.contact

import com.dz.commons.views.IBaseFragmentMvpView
import com.dz.models.responses.TotalBadgeResponse

interface IContactView : IBaseFragmentMvpView {
    fun getTotalBadgeSuccess(t: TotalBadgeResponse)
    fun markReadSuccess(type: Int)
}
