/*
 * Shows one school year's tasks as a three-column grid of month cells and lets the user step
 * through the years in AppContext.schoolYearKeyPars. Every reload goes through initData: first
 * setup, the back and next arrows, pull-to-refresh and a FilterTaskEvent. initData clears the grid
 * and asks the presenter for tasks matching the current filter keys and year key. The result comes
 * back through getTaskSuccess and is appended. Tapping a month cell opens MonthTaskFragment with
 * that month's name and tasks.
 */
package com.dz.ui.fragment.tabChild.child360.task.schooltask

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.dz.applications.AppContext
import com.dz.commons.activities.alonefragment.AloneFragmentActivity
import com.dz.commons.fragments.BaseMvpFragment
import com.dz.libraries.models.IModel
import com.dz.libraries.views.keypairs.ExtKeyPair
import com.dz.libraries.views.recyclerviews.ExtRecyclerView
import com.dz.libraries.views.recyclerviews.ExtRecyclerViewHolder
import com.dz.models.events.FilterTaskEvent
import com.dz.models.responses.CalendarTaskResponse
import com.dz.models.responses.FilterTaskModel
import com.dz.ui.R
import com.dz.ui.adapters.HeaderViewContactPagerAdapter
import com.dz.ui.databinding.SchoolTaskFragmentBinding
import com.dz.ui.fragment.tabChild.child360.task.adapter.TaskCalendarAdapter
import com.dz.ui.fragment.tabChild.child360.task.monthtask.MonthTaskFragment
import com.trello.rxlifecycle3.android.FragmentEvent

class SchoolTaskFragment : BaseMvpFragment<ISchoolTaskView, ISchoolTaskPresenter>(),
    ISchoolTaskView {
    override fun getResourceId(): Int = R.layout.school_task_fragment

    override fun createPresenter(): ISchoolTaskPresenter = SchoolTaskPresenter(appComponent)


    lateinit var adapter: HeaderViewContactPagerAdapter<BaseMvpFragment<*, *>>
    lateinit var rvTask: ExtRecyclerView<CalendarTaskResponse, TaskCalendarAdapter.ViewHolder>
    lateinit var binding: SchoolTaskFragmentBinding
    /**
     * The last filter taken from a FilterTaskEvent; while it is null, every filter key is sent to
     * the presenter as null.
     */
    private var filterTaskModel: FilterTaskModel? = null
    /**
     * The index of schoolYearKeyPair in AppContext.schoolYearKeyPars; it stays 0 when no year is
     * marked current.
     */
    private var schoolYearIndex = 0
    private var schoolYearKeyPair: ExtKeyPair? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SchoolTaskFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be assigned before initData runs, because initData clears this list.
        rvTask = view.findViewById(R.id.rvTask)
        initView()
        initData()
        // Registered after the first load. The subscription ends at DESTROY_VIEW, so each new view
        // registers its own.
        registerBus()
    }

    fun registerBus() {
        registerRxBus(
            FilterTaskEvent::class.java,
            bindUntilEvent(FragmentEvent.DESTROY_VIEW)
        ) { event ->
            if (event.type == 0) {
                // Only type 0 events apply here. The filter is kept, so later year changes and
                // refreshes reuse it.
                filterTaskModel = event.filterTaskModel
                initData()
            }
        }
    }


    private fun initView() {
        val adapter =
            TaskCalendarAdapter(mActivity, ArrayList()) {
                AloneFragmentActivity
                    .with(mActivity)
                    .parameters(MonthTaskFragment.newInstance(it.monthName, it.tasks))
                    .start(MonthTaskFragment::class.java)
            }
        binding.rvTask
            .setAdapter(adapter)
            .setLayoutManager(GridLayoutManager(mActivity, 3))
            .setRefreshListener(this::initData)
            .build()
        // Select the school year marked as current
        AppContext.schoolYearKeyPars
            .forEachIndexed { index, pair ->
                if (pair != null && pair.isCurrent) {
                    // The loop never stops at a match, so if several years are marked current, the
                    // last one wins.
                    schoolYearKeyPair = pair
                    schoolYearIndex = index
                }
            }
        binding.tvYear.setText(schoolYearKeyPair?.value)
        binding.ivBack.setOnClickListener {
            // Clamped at the first year, so a click at index 0 reloads the same year.
            if (schoolYearIndex > 0) {
                schoolYearIndex--
            }
            schoolYearKeyPair = AppContext.schoolYearKeyPars[schoolYearIndex]
            initData()
        }
        binding.ivNext.setOnClickListener {
            // Clamped at the last year. For example, with 3 years and the index at 2, the index
            // stays 2 and the same year reloads.
            if (schoolYearIndex < AppContext.schoolYearKeyPars.size - 1) {
                schoolYearIndex++
            }
            schoolYearKeyPair = AppContext.schoolYearKeyPars[schoolYearIndex]
            initData()
        }
    }

    private fun initData() {
        binding.tvYear.setText(schoolYearKeyPair?.value)
        // Clearing first matters because getTaskSuccess appends items rather than replacing them.
        rvTask.clear()
        presenter.getTaskSchool(
            filterTaskModel?.fieldKeyPair?.key,
            filterTaskModel?.rangerKeyPair?.key,
            filterTaskModel?.departmentKeyPair?.key,
            schoolYearKeyPair?.key
        )
    }

    /**
     * Hands the same grid to the base class under its generic item types.
     */
    override fun getExtPagingListView(): ExtRecyclerView<IModel, ExtRecyclerViewHolder> = rvTask as ExtRecyclerView<IModel, ExtRecyclerViewHolder>

    override fun getTaskSuccess(t: ArrayList<CalendarTaskResponse>) {
        rvTask.addItems(t)
    }

}
