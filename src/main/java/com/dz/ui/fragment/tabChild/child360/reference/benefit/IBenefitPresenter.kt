/*
 * Contract for a presenter that loads the benefit rules list.
 */
package com.dz.ui.fragment.tabChild.child360.reference.benefit

import com.dz.commons.presenters.IBaseFragmentMvpPresenter

interface IBenefitPresenter : IBaseFragmentMvpPresenter<IBenefitView> {

    fun getRuleRef()
}
