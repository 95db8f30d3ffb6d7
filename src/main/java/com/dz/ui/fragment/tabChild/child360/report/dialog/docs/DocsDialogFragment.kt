/*
 * Shows a report's solution and decision lists in a dialog with two tabs. The response passed in
 * is split into its solution and decision lists. Each list goes to its own child fragment, and a
 * pager adapter pairs those fragments with tab titles in the same order, so the tab layout labels
 * each page correctly. The dialog is stretched to full width once it starts.
 */
package com.dz.ui.fragment.tabChild.child360.report.dialog.docs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.dz.commons.fragments.BaseMvpDialogFragment
import com.dz.commons.fragments.BaseMvpFragment
import com.dz.commons.presenters.IBaseFragmentMvpPresenter
import com.dz.commons.views.IBaseFragmentMvpView
import com.dz.models.responses.SearchReportResponse
import com.dz.models.responses.Solution
import com.dz.ui.R
import com.dz.ui.adapters.FragmentViewPagerAdapter
import com.dz.ui.databinding.DocsDialogFragmentBinding
import com.dz.ui.fragment.tabChild.child360.report.dialog.docs.decision.DecisionFragment
import com.dz.ui.fragment.tabChild.child360.report.dialog.docs.solution.SolutionFragment

/**
 * searchReportResponse is read only in initView, so it must be set before the view is created; by
 * default it is a new SearchReportResponse.
 */
class DocsDialogFragment(
    var searchReportResponse: SearchReportResponse = SearchReportResponse()
) : BaseMvpDialogFragment<IDocsDialogView, IDocsDialogPresenter>(), IDocsDialogView {

    lateinit var binding: DocsDialogFragmentBinding

    override fun createPresenter(): IDocsDialogPresenter {
        return DocsDialogPresenter(getAppComponent())
    }

    override fun onStart() {
        super.onStart()
        // The window is sized in onStart, after the dialog exists, to full width and content
        // height; if the dialog or window is null, nothing happens.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Replaces the window background with the rounded drawable before the content is inflated;
        // it is skipped when there is no dialog window.
        dialog?.window?.setBackgroundDrawableResource(R.drawable.bg_dialog_rounded)
        binding = DocsDialogFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        // With only two pages, a limit of 2 keeps both child fragments alive while swiping, so
        // neither list is rebuilt.
        binding.vpViewPager.offscreenPageLimit = 2
        val fragmentManager = childFragmentManager
        val solutionResponse: ArrayList<Solution> = searchReportResponse.solution
        val decisionResponse = searchReportResponse.decision
        // Order matters: index 0 is the solution page and index 1 is the decision page, matching
        // the title list below.
        val listFragment: ArrayList<BaseMvpFragment<out IBaseFragmentMvpView, out IBaseFragmentMvpPresenter<out IBaseFragmentMvpView>>> = arrayListOf(SolutionFragment(solutionResponse).setChildFragment(true), DecisionFragment(decisionResponse).setChildFragment(true))
        val listTabTitle: ArrayList<String> = arrayListOf(getString(R.string.solution), getString(R.string.decision))
        // childFragmentManager makes this dialog own the pages, so they are removed along with it.
        val viewPagerAdapter = FragmentViewPagerAdapter(fragmentManager, listFragment, listTabTitle)
        binding.vpViewPager.adapter = viewPagerAdapter
        // The tab labels come from the adapter's titles, so the tabs follow the pager's page
        // order.
        binding.tlTabLayout.setupWithViewPager(binding.vpViewPager)
        binding.btnClose.setOnClickListener { dismiss() }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Commits allowing state loss; a failing transaction is ignored
        try {
            val transaction = manager.beginTransaction()
            transaction.add(this, tag)
            transaction.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
        }
    }

    /**
     * Names the same layout that onCreateView inflates through its binding.
     */
    override fun getResourceId(): Int {
        return R.layout.docs_dialog_fragment
    }
}
