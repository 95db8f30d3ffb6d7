/*
 * Shows a list of Solution items in a vertical RecyclerView with dividers, with the rows built by
 * DocsAdapter. The list arrives through the constructor and is bound once. onCreateView inflates
 * the binding, and onViewCreated then calls initView, so the binding must exist before the list is
 * set up. The presenter it creates has no logic of its own.
 */
package com.dz.ui.fragment.tabChild.child360.report.dialog.docs.solution

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.dz.commons.fragments.BaseMvpFragment
import com.dz.customizes.views.MyDivider
import com.dz.models.responses.Solution
import com.dz.ui.R
import com.dz.ui.databinding.SolutionFragmentBinding
import com.dz.ui.fragment.tabChild.child360.report.dialog.docs.adapter.DocsAdapter

class SolutionFragment constructor(
    var data: ArrayList<Solution>
) : BaseMvpFragment<ISolutionView, ISolutionPresenter>(), ISolutionView {
    /**
     * Lets the framework create the fragment without arguments; the list then starts empty.
     */
    constructor() : this(ArrayList())

    lateinit var binding: SolutionFragmentBinding

    override fun createPresenter(): ISolutionPresenter = SolutionPresenter(getAppComponent())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SolutionFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        binding.rvSolution.layoutManager = LinearLayoutManager(mActivity)
        binding.rvSolution.addItemDecoration(MyDivider(mActivity))
        // The adapter gets the list object held at view creation, so assigning a new list to data
        // afterwards does not reach this adapter.
        binding.rvSolution.adapter = DocsAdapter(mActivity, data)
    }

    override fun getResourceId(): Int = R.layout.solution_fragment


}
