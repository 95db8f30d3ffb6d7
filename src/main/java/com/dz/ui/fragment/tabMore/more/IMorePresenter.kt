/*
 * Contract for the More screen's presenter, adding a logout request.
 */
package com.dz.ui.fragment.tabMore.more

import com.dz.commons.presenters.IBaseFragmentMvpPresenter

interface IMorePresenter : IBaseFragmentMvpPresenter<IMoreView> {
    fun logout()
}
