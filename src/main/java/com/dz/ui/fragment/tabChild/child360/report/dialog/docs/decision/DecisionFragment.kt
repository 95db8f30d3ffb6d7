/*
 * Shows a list of Solution records as a vertical list with dividers between rows, using
 * DocsAdapter. Inside the docs dialog it receives the report's decision list. The list is read
 * once in initView, after the view exists.
 */
package com.dz.ui.fragment.tabChild.child360.report.dialog.docs.decision

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.dz.commons.fragments.BaseMvpFragment
import com.dz.customizes.views.MyDivider
import com.dz.models.responses.Solution
import com.dz.ui.R
import com.dz.ui.databinding.DecisionFragmentBinding
import com.dz.ui.fragment.tabChild.child360.report.dialog.docs.adapter.DocsAdapter

/**
 * The adapter receives this exact list in initView, so data must be set before the view is
 * created. Assigning a new list afterwards does not reach the adapter.
 */
class DecisionFragment(
    var data: ArrayList<Solution> = ArrayList()
) : BaseMvpFragment<IDecisionView, IDecisionPresenter>(), IDecisionView {

    lateinit var binding: DecisionFragmentBinding

    override fun createPresenter(): IDecisionPresenter {
        return DecisionPresenter(getAppComponent())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DecisionFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        binding.rvDecision.layoutManager = LinearLayoutManager(mActivity)
        // mActivity comes from the base fragment and must be non-null at this point, or the !!
        // throws.
        binding.rvDecision.addItemDecoration(MyDivider(mActivity!!))
        binding.rvDecision.adapter = DocsAdapter(mActivity!!, data)
    }

    override fun getResourceId(): Int {
        return R.layout.decision_fragment
    }
}
