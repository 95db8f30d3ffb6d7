/*
 * Callback the benefit screen receives with the loaded rules and their rule time.
 */
package com.dz.ui.fragment.tabChild.child360.reference.benefit

import com.dz.commons.views.IBaseFragmentMvpView
import com.dz.models.responses.RuleResponse

interface IBenefitView : IBaseFragmentMvpView {

    fun getRuleSuccess(ruleResponse: RuleResponse)
}
