/*
 * Shows the benefit rules as a rule-time line and a list of rules loaded from the CRM. The list
 * gets an adapter with no items when the view is created. The presenter's getRuleRef request then
 * fills it through getRuleSuccess, which also marks the first rule for display.
 */
package com.dz.ui.fragment.tabChild.child360.reference.benefit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import com.dz.commons.fragments.BaseMvpFragment
import com.dz.libraries.models.IModel
import com.dz.libraries.views.recyclerviews.ExtRecyclerView
import com.dz.libraries.views.recyclerviews.ExtRecyclerViewHolder
import com.dz.models.responses.RuleRefResponse
import com.dz.models.responses.RuleResponse
import com.dz.ui.R
import com.dz.ui.databinding.BenefitFragmentBinding
import com.dz.ui.fragment.tabChild.child360.reference.benefit.adapter.RuleAdapter

class BenefitFragment : BaseMvpFragment<IBenefitView, IBenefitPresenter>(), IBenefitView {

    lateinit var binding: BenefitFragmentBinding

    override fun createPresenter(): IBenefitPresenter = BenefitPresenter(appComponent)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = BenefitFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    private fun initView() {
        // The adapter starts with an empty list, and rows arrive only through addItems in
        // getRuleSuccess.
        binding.rvRuleRef
            .setAdapter(RuleAdapter(mActivity, ArrayList(), mActivity))
            .build()
    }

    private fun initData() {
        presenter.getRuleRef()
    }

    override fun getRuleSuccess(ruleResponse: RuleResponse) {
        // timeRule is inserted into the rule_ref_time format string to build the heading text.
        binding.tvRuleTime.text = String.format(getString(R.string.rule_ref_time), ruleResponse.timeRule)
        // Clearing first makes a repeated response replace the existing rows rather than append to
        // them.
        binding.rvRuleRef.clear()
        // isShow = true goes to the first rule only; the empty check avoids indexing an empty
        // list.
        if (ruleResponse.rule.isNotEmpty()) {
            (ruleResponse.rule[0] as RuleRefResponse?)?.isShow = true
        }
        binding.rvRuleRef.addItems(ruleResponse.rule)
    }

    override fun getExtPagingListView(): ExtRecyclerView<IModel, ExtRecyclerViewHolder> {
        // Exposes the rule list to the base fragment as its paging list view, cast to the generic
        // IModel item type.
        return binding.rvRuleRef as ExtRecyclerView<IModel, ExtRecyclerViewHolder>
    }

    override fun initToolbar(supportActionBar: ActionBar) {
        super.initToolbar(supportActionBar)
        supportActionBar.setDisplayHomeAsUpEnabled(true)
        supportActionBar.setHomeAsUpIndicator(R.drawable.ic_back)
    }

    override fun getResourceId(): Int = R.layout.benefit_fragment

    override fun getTitleId(): Int = R.string.benefit
}
