/*
 * Shows a paged list of reports awaiting approval, filtered by class, student and date range.
 * Tapping llFilter opens the filter screen. A FilterEvent tagged "approve" on the rx bus stores
 * the filter in filterModel, rewrites the summary text and reloads. refresh clears the list and
 * asks the presenter for rows from offset 0, and loadMore asks from the current item count. Both
 * results arrive through getApproveReportSuccess, which appends them. Each row can open its photos
 * in a slide viewer or open an accept or reject dialog.
 */
package com.dz.ui.fragment.tabChild.child360.report.approvereport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dz.commons.activities.alonefragment.AloneFragmentActivity
import com.dz.commons.fragments.BaseMvpFragment
import com.dz.libraries.models.IModel
import com.dz.libraries.utilities.DateTimeUtility
import com.dz.libraries.views.recyclerviews.ExtRecyclerView
import com.dz.libraries.views.recyclerviews.ExtRecyclerViewHolder
import com.dz.models.events.BadgeNotificationEvent
import com.dz.models.events.ReloadApproveReportEvent
import com.dz.models.responses.ApproveReportResponse
import com.dz.models.responses.FilterEvent
import com.dz.models.responses.FilterModel
import com.dz.models.responses.PhotoResponse
import com.dz.ui.R
import com.dz.ui.databinding.ApproveReportFragmentBinding
import com.dz.ui.fragment.tabChild.child360.report.approvereport.adapter.ApproveReportAdapter
import com.dz.ui.fragment.tabChild.child360.report.approvereport.dialog.accept.AcceptDialogFragment
import com.dz.ui.fragment.tabChild.child360.report.approvereport.dialog.reject.RejectDialogFragment
import com.dz.ui.fragment.tabChild.child360.report.filter.FilterReportFragment
import com.dz.ui.fragment.tabHome.albums.slidephoto.SlidePhotoFragment
import com.trello.rxlifecycle3.android.FragmentEvent

class ApproveReportFragment : BaseMvpFragment<IApproveReportView, IApproveReportPresenter>(),
    IApproveReportView {
    /**
     * Set in onCreateView, so it exists before onViewCreated and every later method touch the
     * views.
     */
    lateinit var binding: ApproveReportFragmentBinding
    /**
     * Null until the first "approve" FilterEvent arrives, and while null the class and student ids
     * go to the presenter as empty strings.
     */
    var filterModel: FilterModel? = null
    /**
     * Typed handle on binding.rvApproveReport, used to read the item count and append rows;
     * assigned in onViewCreated.
     */
    lateinit var rvApproveReport: ExtRecyclerView<ApproveReportResponse, ApproveReportAdapter.ViewHolder>

    override fun createPresenter(): IApproveReportPresenter = ApproveReportPresenter(appComponent)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the returned root is attached by the fragment framework.
        binding = ApproveReportFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getResourceId(): Int {
        return R.layout.approve_report_fragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigned before refresh runs, so the success callback that appends rows finds it
        // initialized.
        rvApproveReport =
            binding.rvApproveReport as ExtRecyclerView<ApproveReportResponse, ApproveReportAdapter.ViewHolder>
        initView()
        refresh()
        // Bus subscriptions end at DESTROY_VIEW, so each new view registers its own.
        registerBus()
    }

    private fun initView() {
        binding.llFilter.setOnClickListener {
            // Passes the current filter and the "approve" tag, the same tag registerBus checks on
            // incoming FilterEvents.
            AloneFragmentActivity.with(mActivity)
                .parameters(FilterReportFragment.newInstance(filterModel, "approve"))
                .start(FilterReportFragment::class.java)
        }
        // The adapter starts empty, and the three lambdas handle, in order, a photo tap, accept
        // and reject for the tapped row.
        binding.rvApproveReport.setAdapter(
            ApproveReportAdapter(mActivity, ArrayList(),
                { it: ApproveReportResponse ->
                    val list = ArrayList<PhotoResponse>()
                    // Each photo becomes a PhotoResponse whose id is its index, so three photos
                    // get ids "0", "1" and "2"; with no photos the viewer still opens with an
                    // empty list.
                    if (it.photos.isNotEmpty()) {
                        it.photos.forEachIndexed { index, s ->
                            list.add(
                                PhotoResponse(
                                    index.toString(),
                                    "", s, type = "photo"
                                )
                            )
                        }
                    }
                    // The viewer always starts at position 0.
                    AloneFragmentActivity.with(requireContext())
                        .parameters(SlidePhotoFragment.newInstance(0, list, "0"))
                        .start(SlidePhotoFragment::class.java)
                },
                {
                    // Both dialogs get the row they act on and are shown without a tag.
                    AcceptDialogFragment(it).show(supportFragmentManager, null)
                },
                {
                    RejectDialogFragment(it).show(supportFragmentManager, null)
                })
        )
            .setRefreshListener {
                // Pull-to-refresh restarts from offset 0 with the current filter.
                refresh()
            }
            .setLoadMoreListener {
                loadMore()
            }
            .enableLine(true)
            .build()
    }

    fun registerBus() {
        registerRxBus(FilterEvent::class.java, bindUntilEvent(FragmentEvent.DESTROY_VIEW), {
            // Events with any other type are ignored here.
            if (it.type == "approve") {
                filterModel = it.filterModel
                // Summary text of the active filter: class, student and date range
                val stringBuilder = StringBuilder()
                // Records whether a class name was written, so the date range gets a leading ", "
                // only when something precedes it.
                var has = false
                if (it.filterModel?.classKeyPair != null) {
                    has = true
                    stringBuilder.append(it.filterModel?.classKeyPair?.value)
                }
                if (it.filterModel?.studentKeyPair != null) {
                    stringBuilder.append(", ").append(it.filterModel?.studentKeyPair?.value)
                    has = true
                }
                // The date range is shown only when a start date is set, and the end date is
                // formatted as well.
                if (it.filterModel?.startDate != null) {
                    if (has) stringBuilder.append(", ")
                    stringBuilder.append(
                        DateTimeUtility.convertCalendarToString(
                            it.filterModel?.startDate,
                            "dd/MM/yyyy"
                        )
                    ).append("-")
                        .append(DateTimeUtility.convertCalendarToString(it.filterModel?.endDate, "dd/MM/yyyy"))
                }
                binding.tvFilter.text = stringBuilder.toString()
                // Reloads from the first page so the list matches the new filter.
                refresh()
            }
        })
        // Any reload request discards the rows and fetches from offset 0.
        registerRxBus(
            ReloadApproveReportEvent::class.java,
            bindUntilEvent(FragmentEvent.DESTROY_VIEW),
            {
                refresh()
            })
    }

    private fun refresh() {
        // A BadgeNotificationEvent goes out on every refresh, including pull-to-refresh and filter
        // changes.
        rxBus.send(BadgeNotificationEvent())
        // Clearing first matters because results are always appended; otherwise the new first page
        // would follow the old rows.
        binding.rvApproveReport.clear()
        presenter.getApproveReport(
            filterModel?.classKeyPair?.key ?: "",
            filterModel?.studentKeyPair?.key ?: "",
            DateTimeUtility.convertCalendarToString(
                filterModel?.startDate,
                "dd/MM/yyyy"
            ),
            DateTimeUtility.convertCalendarToString(filterModel?.endDate, "dd/MM/yyyy"),
            0
        )
    }

    private fun loadMore() {
        // More rows are requested only once at least 20 are loaded. The offset is the current
        // count, so with 40 rows loaded the next request starts at 40.
        if (rvApproveReport.itemCount >= 20)
            // Uses the same filter arguments as refresh, so later pages continue the same query.
            presenter.getApproveReport(
                filterModel?.classKeyPair?.key ?: "",
                filterModel?.studentKeyPair?.key ?: "",
                DateTimeUtility.convertCalendarToString(
                    filterModel?.startDate,
                    "dd/MM/yyyy"
                ),
                DateTimeUtility.convertCalendarToString(
                    filterModel?.endDate,
                    "dd/MM/yyyy"
                ),
                rvApproveReport.itemCount
            )
    }

    override fun getApproveReportSuccess(t: ArrayList<ApproveReportResponse>) {
        // Appends without clearing or de-duplicating; refresh and loadMore results both land here.
        rvApproveReport.addItems(t)
    }

    /**
     * Gives the base class the same list under generic row and holder types.
     */
    override fun getExtPagingListView(): ExtRecyclerView<IModel, ExtRecyclerViewHolder> {
        return binding.rvApproveReport as ExtRecyclerView<IModel, ExtRecyclerViewHolder>
    }
}
