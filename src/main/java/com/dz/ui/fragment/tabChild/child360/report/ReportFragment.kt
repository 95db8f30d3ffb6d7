/*
 * Hosts three child report screens (history, search, approve) as pages of a ViewPager tied to a
 * TabLayout with custom tab views, dividers and a badge on the approve tab. onCreate reads the
 * starting page from arguments, onCreateView inflates the binding, and onViewCreated builds the
 * pager before subscribing to bus events, because both event handlers use the adapter and binding.
 * An UpdateBadgeEvent refreshes the approve-tab badge, and a SearchReportEvent jumps to the search
 * page. A separate button opens the create-report screen in its own activity.
 */
package com.dz.ui.fragment.tabChild.child360.report

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.ActionBar
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.dz.applications.AppContext
import com.dz.commons.activities.alonefragment.AloneFragmentActivity
import com.dz.commons.fragments.BaseMvpFragment
import com.dz.models.events.SearchReportEvent
import com.dz.models.events.UpdateBadgeEvent
import com.dz.ui.R
import com.dz.ui.adapters.HeaderViewContactPagerAdapter
import com.dz.ui.databinding.ReportFragmentBinding
import com.dz.ui.fragment.tabChild.child360.report.approvereport.ApproveReportFragment
import com.dz.ui.fragment.tabChild.child360.report.createreport.CreateReportFragment
import com.dz.ui.fragment.tabChild.child360.report.historyreport.HistoryReportFragment
import com.dz.ui.fragment.tabChild.child360.report.searchreport.SearchReportFragment
import com.dz.utilities.AppUtility
import com.google.android.material.tabs.TabLayout
import com.trello.rxlifecycle3.android.FragmentEvent

class ReportFragment : BaseMvpFragment<IReportView, IReportPresenter>(), IReportView {

    lateinit var binding: ReportFragmentBinding

    companion object {
        /**
         * Returns only an arguments bundle, not a fragment; the caller attaches it, and onCreate
         * reads the "TAG" key back as the starting page.
         */
        fun newInstance(position: Int): Bundle {
            return bundleOf("TAG" to position)
        }
    }

    /**
     * Starting page index; for example, 2 opens the approve tab, and a missing argument gives 0
     * (history).
     */
    var position = 0
    /**
     * Assigned in initView; the bus handlers and tab listeners rely on it being set first.
     */
    lateinit var adapter: HeaderViewContactPagerAdapter<BaseMvpFragment<*, *>>

    override fun createPresenter(): IReportPresenter {
        return ReportPresenter(appComponent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without arguments.
        position = requireArguments().getInt("TAG", 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ReportFragmentBinding.inflate(inflater, container, false)
        return  binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initView must run before registerBus, since the handlers use the lateinit adapter.
        initView()
        registerBus()
    }

    fun registerBus() {
        // Subscriptions end at DESTROY_VIEW, so handlers never reach a destroyed view; index 2 is
        // the approve tab, following the fragment order in initView.
        super.registerRxBus(UpdateBadgeEvent::class.java, bindUntilEvent(FragmentEvent.DESTROY_VIEW)) {
            adapter.setBadge(view!!.findViewById<TabLayout>(R.id.tlTabLayout).getTabAt(2)!!, it.allBadgeResponse.approveReportBadge)
        }

        super.registerRxBus(SearchReportEvent::class.java, bindUntilEvent(FragmentEvent.DESTROY_VIEW)) {
            // Index 1 is the search page in the fragment list.
            binding.vpViewPager.currentItem = 1
        }
    }

    private fun initView() {
        with(binding) {
            // With three pages, a limit of 2 keeps every page alive whichever page is shown.
            vpViewPager.offscreenPageLimit = 2
            val fragments = arrayListOf(
                HistoryReportFragment().setChildFragment2(true),
                SearchReportFragment().setChildFragment2(true),
                ApproveReportFragment().setChildFragment2(true)
            )
            // Titles must stay in the same order as the fragments above, since both are indexed by
            // position.
            val titleFragments = arrayListOf<String>(
                getString(R.string.history_report),
                getString(R.string.search_report),
                getString(R.string.approve_report)
            )
            adapter = HeaderViewContactPagerAdapter<BaseMvpFragment<*, *>>(
                mActivity,
                childFragmentManager,
                fragments,
                titleFragments
            )
            vpViewPager.adapter = adapter
            tlTabLayout.setupWithViewPager(vpViewPager)

            // Tabs exist only after setupWithViewPager, so the custom views are applied here; the
            // padding is cleared so each custom view fills its tab.
            for (i in 0 until tlTabLayout.tabCount) {
                val tab = binding.tlTabLayout.getTabAt(i)
                tab?.view?.setPadding(0, 0, 0, 0)
                tab?.customView = adapter.getTabView(i)
            }

            // Each tab's active or inactive image is swapped by position whenever the selection
            // changes.
            tlTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    adapter.setActiveImage(tab!!, tab.position)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    adapter.setInactiveImage(tab!!, tab.position)
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

            })

            // Set after the listener is added, so a non-zero start page is selected through
            // onTabSelected.
            vpViewPager.currentItem = position

            // The first badge value comes from the cached AppContext response and may be null;
            // later values arrive through UpdateBadgeEvent.
            adapter.setBadge(
                binding.tlTabLayout.getTabAt(2)!!,
                AppContext.allBadgeResponse?.approveReportBadge
            )

            // 탭 중간 divider
            if (tlTabLayout.getChildAt(0) is LinearLayout) {
                // The TabLayout's first child is the strip holding the tab views; the type check
                // above guards this cast.
                val vgTab = tlTabLayout.getChildAt(0) as LinearLayout
                // Dividers are drawn only between tabs, not at the ends.
                vgTab.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE

                val drawable = GradientDrawable().apply {
                    setColor(
                        ContextCompat.getColor(
                            mActivity,
                            AppUtility.getDividerTabColor()
                        )
                    )
                    // In the horizontal strip, the 2-pixel width sets the divider's thickness.
                    setSize(2, 1)
                }
                // Zero padding lets the divider span the strip's full height.
                vgTab.dividerPadding = 0
                vgTab.dividerDrawable = drawable
            }

            // 작성
            ivCreateReport.setOnClickListener {
                // The create screen opens in a separate activity rather than as a page of this
                // pager.
                AloneFragmentActivity.with(mActivity)
                    .parameters(
                        CreateReportFragment.newInstance(null, false)
                    )
                    .start(CreateReportFragment::class.java)
            }

        }
    }

    override fun initToolbar(supportActionBar: ActionBar) {
        super.initToolbar(supportActionBar)
        supportActionBar.run {
            setDisplayHomeAsUpEnabled(true)
            // The default up arrow is replaced with the ic_back drawable.
            setHomeAsUpIndicator(R.drawable.ic_back)
        }
    }

    override fun getResourceId() = R.layout.report_fragment

    override fun getTitleId() = R.string.discipline
}
