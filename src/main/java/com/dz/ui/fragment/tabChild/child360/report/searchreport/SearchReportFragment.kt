/*
 * Shows a paged, pull-to-refresh list of search reports that can be narrowed by class and student.
 * A filter picked on a separate filter screen comes back as a bus event, is stored in filterModel
 * and triggers refresh. Refresh clears the list and asks the presenter for the page at offset 0,
 * and scrolling further asks for the next offset. Each page the presenter returns is appended
 * through getSearchReportSuccess. Tapping a report's menu opens a pop-up whose items lead to
 * creating a report, an improvement dialog or, for levels 2 and 3, an update.
 */
package com.dz.ui.fragment.tabChild.child360.report.searchreport

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dz.commons.activities.alonefragment.AloneFragmentActivity
import com.dz.commons.fragments.BaseMvpFragment
import com.dz.libraries.models.IModel
import com.dz.libraries.views.recyclerviews.ExtRecyclerView
import com.dz.libraries.views.recyclerviews.ExtRecyclerViewHolder
import com.dz.models.events.BadgeNotificationEvent
import com.dz.models.events.ReportImprovementEvent
import com.dz.models.events.SearchReportEvent
import com.dz.models.responses.FilterEvent
import com.dz.models.responses.FilterModel
import com.dz.models.responses.SearchReportResponse
import com.dz.ui.R
import com.dz.ui.databinding.SearchReportFragmentBinding
import com.dz.ui.fragment.tabChild.child360.report.dialog.docs.DocsDialogFragment
import com.dz.ui.fragment.tabChild.child360.report.dialog.listpdf.ListPdfDialogFragment
import com.dz.ui.fragment.tabChild.child360.report.filter.FilterReportFragment
import com.dz.ui.fragment.tabChild.child360.report.searchreport.adapter.SearchReportAdapter
import com.dz.ui.fragment.tabChild.child360.report.createreport.CreateReportFragment
import com.dz.ui.fragment.tabChild.child360.report.dialog.improvement.ImprovementDialogFragment
import com.skydoves.powermenu.MenuAnimation
import com.skydoves.powermenu.OnMenuItemClickListener
import com.skydoves.powermenu.PowerMenu
import com.skydoves.powermenu.PowerMenuItem
import com.trello.rxlifecycle3.android.FragmentEvent

import java.util.ArrayList

class SearchReportFragment : BaseMvpFragment<ISearchReportView, ISearchReportPresenter>(), ISearchReportView {
    lateinit var binding: SearchReportFragmentBinding
    /**
     * Current class and student filter; null means unfiltered. Its keys are passed as the
     * presenter's classId and studentCode on every load.
     */
    var filterModel: FilterModel? = null
    /**
     * Rebuilt on each item menu tap and held in a field so that its own click listener can dismiss
     * it.
     */
    lateinit var powerMenu: PowerMenu

    override fun createPresenter(): ISearchReportPresenter {
        return SearchReportPresenter(appComponent)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SearchReportFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs before refresh so the adapter and its refresh and load-more listeners
        // exist before the first load clears and fills the list.
        initView()
        refresh()
        registerBus()
    }

    fun registerBus() {
        // Each subscription ends when the view is destroyed, matching the lifetime of binding.
        registerRxBus(ReportImprovementEvent::class.java, bindUntilEvent(FragmentEvent.DESTROY_VIEW)) {
            refresh()
        }

        registerRxBus(SearchReportEvent::class.java, bindUntilEvent(FragmentEvent.DESTROY_VIEW)) {
            filter(it.filterModel)
        }

        registerRxBus(FilterEvent::class.java, bindUntilEvent(FragmentEvent.DESTROY_VIEW)) {
            // Only results tagged "search" apply here, the same tag this fragment passes when it
            // opens FilterReportFragment.
            if ("search" == it.type) {
                filter(it.filterModel)
            }
        }
    }

    /**
     * Stores the new filter, writes the class and student names into tvFilter, then reloads from
     * the first page. For example, values "Class A" and "Student B" give "Class A, Student B".
     */
    private fun filter(filterModel: FilterModel?) {
        this.filterModel = filterModel

        val builder = StringBuilder()
        if (filterModel?.classKeyPair != null) {
            builder.append(filterModel.classKeyPair?.value)
        }

        if (filterModel?.studentKeyPair != null) {
            builder.append(", ")
            builder.append(filterModel.studentKeyPair?.value)
        }

        binding.tvFilter.setText(builder.toString())

        refresh()
    }

    private fun initView() {
        binding.llFilter.setOnClickListener {
            AloneFragmentActivity.with(mActivity)
                .parameters(FilterReportFragment.newInstance(filterModel, "search"))
                .start(FilterReportFragment::class.java)
        }
        binding.rvSearchReport.setAdapter(SearchReportAdapter(mActivity, ArrayList(), { data, view ->
            powerMenu = PowerMenu.Builder(mActivity)
                .addItem(PowerMenuItem(getString(R.string.relapse)))
                .addItem(PowerMenuItem(getString(R.string.improvement)))
                .setWidth(300)
                .setIconSize(14)
                .setTextGravity(Gravity.START)
                .setAnimation(MenuAnimation.SHOWUP_TOP_RIGHT)
                .setMenuRadius(10f) // sets the corner radius.
                .setMenuShadow(10f) // sets the shadow.
                .setOnMenuItemClickListener(OnMenuItemClickListener { position, item ->
                    powerMenu.dismiss()

                    // Positions follow insertion order: 0 and 1 are the two items added in the
                    // builder, and 2 exists only when the update item below was added.
                    if (position == 0) {
                        AloneFragmentActivity.with(mActivity)
                            .parameters(CreateReportFragment.newInstance(data, false))
                            .start(CreateReportFragment::class.java)
                    } else if (position == 1) {
                        ImprovementDialogFragment(data).show(supportFragmentManager, null)
                    } else if (position == 2) {
                        AloneFragmentActivity.with(mActivity)
                            .parameters(CreateReportFragment.newInstance(data, true))
                            .start(CreateReportFragment::class.java)
                    }
                })
                .build()

            // Levels 2 and 3 can also be updated
            if (data.level == "2" || data.level == "3") {
                // Added after build, so it takes position 2 and is handled by the third branch
                // above, which opens CreateReportFragment with true.
                powerMenu.addItem(PowerMenuItem(getString(R.string.update)))
            }

            powerMenu.showAsDropDown(view)
        }, {
            DocsDialogFragment(it).show(supportFragmentManager, null)
        }, {
            showMessage(it.description, getString(R.string.close), "", {}, {}, getString(R.string.description))
        }, {
            ListPdfDialogFragment(it.file).show(supportFragmentManager, null)
        })).setRefreshListener {
            refresh()
        }.setLoadMoreListener {
            loadMore()
        }.build()
    }

    /**
     * Sends a badge notification event, empties the list and requests offset 0 with the current
     * filter keys, so results never mix with an earlier filter's.
     */
    private fun refresh() {
        rxBus.send(BadgeNotificationEvent())

        binding.rvSearchReport.clear()
        presenter.getSearchReport(filterModel?.classKeyPair?.key, filterModel?.studentKeyPair?.key, 0)
    }

    private fun loadMore() {
        // Only page further when the first page was full
        if (binding.rvSearchReport.itemCount >= 20) {
            // With 20 items shown, the next request starts at offset 20, and with 40 it starts at
            // 40. With 13 items no request is made.
            presenter.getSearchReport(filterModel?.classKeyPair?.key, filterModel?.studentKeyPair?.key, binding.rvSearchReport.itemCount)
        }
    }

    /**
     * Appends rather than replaces, which is why refresh clears the list first; load-more pages
     * land after the existing items.
     */
    override fun getSearchReportSuccess(t: ArrayList<SearchReportResponse>) {
        binding.rvSearchReport.addItems(t)
    }

    override fun getResourceId(): Int {
        return R.layout.search_report_fragment
    }

    override fun getExtPagingListView(): ExtRecyclerView<IModel, ExtRecyclerViewHolder> {
        // Exposes the list to the base class as its paging view, cast to the generic item and
        // holder types.
        return binding.rvSearchReport as ExtRecyclerView<IModel, ExtRecyclerViewHolder>
    }
}
