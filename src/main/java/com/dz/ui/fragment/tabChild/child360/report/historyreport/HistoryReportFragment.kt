/*
 * Shows a paged list of history reports, filtered by class, student and date range, and lets the
 * user open, edit, delete or create reports. Once the view exists, the fragment builds the list
 * and its listeners, subscribes to filter and reload events until the view is destroyed, and then
 * loads the first page. Each reload clears the list and asks the presenter for offset 0. Load-more
 * asks with the current item count as offset, and the presenter answers through
 * getHistoryReportSuccess or deleteReportSuccess. The shared state is filterModel: filter events
 * set it, and the loaders and the filter screen launcher read it.
 */
package com.dz.ui.fragment.tabChild.child360.report.historyreport

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import com.dz.applications.AppContext
import com.dz.commons.activities.alonefragment.AloneFragmentActivity
import com.dz.commons.fragments.BaseMvpFragment
import com.dz.libraries.models.IModel
import com.dz.libraries.utilities.DateTimeUtility
import com.dz.libraries.views.keypairs.ExtKeyPair
import com.dz.libraries.views.recyclerviews.ExtRecyclerView
import com.dz.libraries.views.recyclerviews.ExtRecyclerViewHolder
import com.dz.models.events.BadgeNotificationEvent
import com.dz.models.events.ReloadHistoryReportEvent
import com.dz.models.events.SearchReportEvent
import com.dz.models.responses.FilterEvent
import com.dz.models.responses.FilterModel
import com.dz.models.responses.HistoryReportResponse
import com.dz.ui.R
import com.dz.ui.databinding.HistoryReportFragmentBinding
import com.dz.ui.fragment.tabChild.child360.report.createreport.CreateReportFragment
import com.dz.ui.fragment.tabChild.child360.report.editreport.EditReportFragment
import com.dz.ui.fragment.tabChild.child360.report.filter.FilterReportFragment
import com.dz.ui.fragment.tabChild.child360.report.historyreport.adapter.HistoryReportAdapter
import com.dz.ui.fragment.tabChild.child360.report.historyreport.detail.DetailReportFragment
import com.skydoves.powermenu.MenuAnimation
import com.skydoves.powermenu.PowerMenu
import com.skydoves.powermenu.PowerMenuItem
import com.trello.rxlifecycle3.android.FragmentEvent

class HistoryReportFragment : BaseMvpFragment<IHistoryReportView, IHistoryReportPresenter>(), IHistoryReportView {

    lateinit var binding: HistoryReportFragmentBinding
    lateinit var powerMenu: PowerMenu
    /**
     * Null until a history filter event arrives; refresh then sends empty class and student ids.
     */
    var filterModel: FilterModel? = null

    override fun createPresenter(): IHistoryReportPresenter {
        return HistoryReportPresenter(appComponent)
    }

    override fun getResourceId(): Int {
        return R.layout.history_report_fragment
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = HistoryReportFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run first, because it gives rvHistoryReport its adapter, which refresh
        // clears and fills.
        initView()
        registerBus()
        refresh()
    }

    fun registerBus() {
        // Filter events with any other type are ignored. A history event stores the model,
        // rebuilds the summary line and reloads. For example, with class value "A" and student
        // value "B" and no start date, the text becomes "A, B".
        registerRxBus(FilterEvent::class.java, bindUntilEvent(FragmentEvent.DESTROY_VIEW), {
            if (it.type == "history") {
                filterModel = it.filterModel
                val filter = StringBuilder()
                var hasFilter = false
                if (it.filterModel?.classKeyPair != null) {
                    filter.append(it.filterModel?.classKeyPair?.value)
                    hasFilter = true
                }
                if (it.filterModel?.studentKeyPair != null) {
                    filter.append(", ")
                    filter.append(it.filterModel?.studentKeyPair?.value)
                    hasFilter = true
                }
                // The date part is preceded by a comma only when a class or student part was
                // already written.
                if (it.filterModel?.startDate != null) {
                    if (hasFilter) {
                        filter.append(", ")
                    }
                    filter.append(DateTimeUtility.convertCalendarToString(it.filterModel?.startDate, "dd/MM/yyyy") +
                            "-" + DateTimeUtility.convertCalendarToString(it.filterModel?.endDate, "dd/MM/yyyy"))
                }
                binding.tvFilter.text = filter.toString()
                refresh()
            }
        })
        // Sent from other screens, for example after a report is created or edited, so the list
        // reloads.
        registerRxBus(ReloadHistoryReportEvent::class.java, bindUntilEvent(FragmentEvent.DESTROY_VIEW), {
            refresh()
        })
    }

    private fun initView() {
        binding.llFilter.setOnClickListener {
            AloneFragmentActivity
                .with(mActivity)
                .parameters(FilterReportFragment.newInstance(filterModel, "history"))
                .start(FilterReportFragment::class.java)
        }

        // The adapter gets three callbacks: an item's menu view opens a popup, a tap opens the
        // report detail, and the third callback turns the row's class and student into a search
        // event.
        binding.rvHistoryReport.setAdapter(
            HistoryReportAdapter(mActivity, arrayListOf(), { data, view ->
                powerMenu = PowerMenu.Builder(mActivity)
                    .addItem(PowerMenuItem(getString(R.string.edit), R.drawable.ic_edit))
                    .addItem(PowerMenuItem(getString(R.string.delete), R.drawable.ic_delete))
                    .setWidth(300)
                    .setIconSize(14)
                    .setTextGravity(Gravity.START)
                    .setAnimation(MenuAnimation.SHOWUP_TOP_RIGHT)
                    .setMenuRadius(10f)
                    .setMenuShadow(10f)
                    .setOnMenuItemClickListener { position, _ ->
                        when (position) {
                            // Positions match the order of addItem calls: 0 is edit, 1 is delete.
                            0 -> {
                                AloneFragmentActivity
                                    .with(mActivity)
                                    .parameters(EditReportFragment.newInstance(data.id))
                                    .start(EditReportFragment::class.java)
                            }
                            1 -> {
                                powerMenu.dismiss()
                                // Deletion runs only if the user confirms. The presenter then
                                // calls deleteReportSuccess, which reloads the list.
                                showMessage(
                                    getString(R.string.delete_report),
                                    getString(R.string.ok),
                                    getString(R.string.cancel),
                                    { presenter.deleteReport(data.id) },
                                    {},
                                    ""
                                )
                            }
                        }
                        powerMenu.dismiss()
                    }
                    .build()
                powerMenu.showAsDropDown(view)
            }, {
                AloneFragmentActivity
                    .with(mActivity)
                    .parameters(DetailReportFragment.newInstance(it.id))
                    .start(DetailReportFragment::class.java)
            }, {
                // The row's class and student become a filter with no start or end date.
                val filter = FilterModel(
                    ExtKeyPair(it.classId, it.className), ExtKeyPair(it.code, it.fullName),
                    null, null
                )
                rxBus.send(SearchReportEvent(filter))
            })
        )
            .setRefreshListener { refresh() }
            .setLoadMoreListener { loadMore() }
            .enableLine(true)
            .build()

        // Primary teachers cannot see the create button; its click listener is still attached
        // below.
        if (AppContext.isPrimaryTeacher) {
            binding.ivCreateReport.visibility = View.GONE
        }

        binding.ivCreateReport.setOnClickListener {
            AloneFragmentActivity
                .with(mActivity)
                .parameters(CreateReportFragment.newInstance(null, false))
                .start(CreateReportFragment::class.java)
        }
    }

    /**
     * Every reload also sends a badge event, then empties the list so the first page replaces the
     * old rows rather than adding to them. Missing keys are sent as empty strings.
     */
    private fun refresh() {
        rxBus.send(BadgeNotificationEvent())
        binding.rvHistoryReport.clear()
        val classId = if (filterModel?.classKeyPair?.key == null) "" else filterModel?.classKeyPair?.key
        val studentId = if (filterModel?.studentKeyPair?.key == null) "" else filterModel?.studentKeyPair?.key
        val startDate = DateTimeUtility.convertCalendarToString(filterModel?.startDate, "dd/MM/yyyy")
        val endDate = DateTimeUtility.convertCalendarToString(filterModel?.endDate, "dd/MM/yyyy")
        // Offset 0 asks for the first page.
        presenter.getHistoryReport(classId, studentId, startDate, endDate, 0)
    }

    private fun loadMore() {
        // No further page is requested while fewer than 20 items are shown. For example, with 20
        // items loaded, the request uses offset 20.
        if (binding.rvHistoryReport.itemCount >= 20) {
            // Unlike refresh, missing keys are passed here as null rather than as empty strings.
            val classId = filterModel?.classKeyPair?.key
            val studentId = filterModel?.studentKeyPair?.key
            val startDate = DateTimeUtility.convertCalendarToString(filterModel?.startDate, "dd/MM/yyyy")
            val endDate = DateTimeUtility.convertCalendarToString(filterModel?.endDate, "dd/MM/yyyy")
            presenter.getHistoryReport(classId, studentId, startDate, endDate, binding.rvHistoryReport.itemCount)
        }
    }

    override fun deleteReportSuccess() {
        refresh()
    }

    override fun getHistoryReportSuccess(t: ArrayList<HistoryReportResponse>) {
        // Rows are appended, so a refresh relies on clear() to drop the old pages first.
        binding.rvHistoryReport.addItems(t)
    }

    override fun getExtPagingListView(): ExtRecyclerView<IModel, ExtRecyclerViewHolder> {
        // Unchecked cast to the generic list type that the base paging code expects.
        return binding.rvHistoryReport as ExtRecyclerView<IModel, ExtRecyclerViewHolder>
    }

    override fun getTitleId(): Int {
        return R.string.discipline
    }

    override fun initToolbar(supportActionBar: ActionBar) {
        super.initToolbar(supportActionBar)
        // Shows a back arrow in the toolbar, using the app's own icon.
        supportActionBar.setDisplayHomeAsUpEnabled(true)
        supportActionBar.setHomeAsUpIndicator(R.drawable.ic_back)
    }
}
