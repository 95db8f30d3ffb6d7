/*
 * Shows a searchable, filterable, paged list of department tasks, and opens a task's detail screen
 * when an item is tapped. The fragment holds the current filter, taken from FilterTaskEvent on the
 * event bus, and the search text. Each refresh clears the list and asks DepartmentTaskPresenter
 * for the first page from offset 0 with those values. The presenter calls the API and hands the
 * results back through getTaskSuccess, which appends them. refresh and loadMore differ only in the
 * offset they send. onViewCreated must look up the list before initView, refresh and bus
 * registration use it.
 */
package com.dz.ui.fragment.tabChild.child360.task.departmenttask

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import com.dz.applications.AppContext
import com.dz.commons.activities.alonefragment.AloneFragmentActivity
import com.dz.commons.fragments.BaseMvpFragment
import com.dz.libraries.models.IModel
import com.dz.libraries.utilities.DateTimeUtility
import com.dz.libraries.utilities.KeyboardUtility
import com.dz.libraries.views.keypairs.ExtKeyPair
import com.dz.libraries.views.recyclerviews.ExtRecyclerView
import com.dz.libraries.views.recyclerviews.ExtRecyclerViewHolder
import com.dz.models.events.FilterTaskEvent
import com.dz.models.responses.DepartmentTaskResponse
import com.dz.models.responses.FilterTaskModel
import com.dz.models.responses.Task
import com.dz.ui.R
import com.dz.ui.adapters.HeaderViewContactPagerAdapter
import com.dz.ui.databinding.DepartmentTaskFragmentBinding
import com.dz.ui.fragment.tabChild.child360.task.adapter.TaskDepartmentAdapter
import com.dz.ui.fragment.tabChild.child360.task.departmenttask.detail.DetailDepartmentTaskFragment
import com.trello.rxlifecycle3.android.FragmentEvent

import java.util.ArrayList

class DepartmentTaskFragment : BaseMvpFragment<IDepartmentTaskView, IDepartmentTaskPresenter>(), IDepartmentTaskView {


    override fun createPresenter(): IDepartmentTaskPresenter {
        return DepartmentTaskPresenter(appComponent)
    }

    lateinit var rvDepartmentTask: ExtRecyclerView<DepartmentTaskResponse, TaskDepartmentAdapter.ViewHolder>
    lateinit var binding: DepartmentTaskFragmentBinding
    lateinit var adapter: HeaderViewContactPagerAdapter<BaseMvpFragment<*, *>>
    /**
     * Filter from the last accepted FilterTaskEvent. It is null until one arrives, so the field,
     * range and department keys sent are null.
     */
    private var filterTaskModel: FilterTaskModel? = null
    /**
     * Search text sent with every request. It is empty until the user submits a search and goes
     * back to empty when the field is cleared.
     */
    private var keySearch = ""
    var schoolYearKeyPair = ExtKeyPair()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DepartmentTaskFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must be assigned before initView and refresh read this lateinit field, or they throw.
        rvDepartmentTask=view.findViewById(R.id.rvDepartmentTask)
        initView()
        refresh()
        registerBus()
    }

    fun registerBus() {
        // The subscription is bound to DESTROY_VIEW, so it ends with the view and is made again
        // when onViewCreated runs for a new view.
        registerRxBus(FilterTaskEvent::class.java, bindUntilEvent(FragmentEvent.DESTROY_VIEW)) {
            // Only events of type 1 are handled; any other type leaves the filter and the list
            // unchanged.
            if (it.type == 1) {
                filterTaskModel = it.filterTaskModel
                refresh()
            }

        }
    }

    private fun initView() {
        rvDepartmentTask.let {
            binding.rvDepartmentTask.setAdapter(
                TaskDepartmentAdapter(mActivity,
                    ArrayList()) {
                    // Tapping a task opens its detail screen in a standalone activity, passing the
                    // task's id and action.
                    AloneFragmentActivity.with(mActivity)
                        .parameters(DetailDepartmentTaskFragment.newInstance(it.id, it.action))
                        .start(DetailDepartmentTaskFragment::class.java)
                }
            )

                .setRefreshListener {
                    refresh()
                }
                .setLoadMoreListener {
                    loadMore()
                }.enableLine(true).build()
        }
        binding.edtSearch.setBackground(R.drawable.bg_search_task)
        binding.edtSearch.setDoneConsumer {
            keySearch = it
            // Hides the soft keyboard, then reloads from the first page with the new text.
            KeyboardUtility.hideSoftKeyboard(mActivity as Activity?, binding.edtSearch.getEdittext() as EditText?)
            refresh()
        }
        binding.edtSearch.setOnClear {
            keySearch = ""
            refresh()
        }
        // Select the school year marked as current
        AppContext.schoolYearKeyPars.forEach {
            if (it != null && it.isCurrent) {
                schoolYearKeyPair = it
                return@forEach
            }
        }
    }

    fun refresh() {
        // Clears old rows first, because getTaskSuccess only appends; without this the new first
        // page would follow the previous results.
        rvDepartmentTask.clear()
        presenter.getTaskDepartment(
            filterTaskModel?.fieldKeyPair?.key,
            filterTaskModel?.rangerKeyPair?.key,
            filterTaskModel?.departmentKeyPair?.key,
            DateTimeUtility.convertCalendarToString(
                filterTaskModel?.startDate,
                "dd/MM/yyyy"
            ),
            DateTimeUtility.convertCalendarToString(
                filterTaskModel?.endDate,
                "dd/MM/yyyy"
            ), 0, 20, keySearch
        )
    }

    private fun loadMore() {
        rvDepartmentTask?.let {
            // Pages only once at least 20 rows are loaded, and uses the current count as the
            // offset. After 20 rows it asks for start 20, and after 40 for start 40. If the first
            // page returned 15 rows, no further request is made.
            if (it.itemCount >= 20)
                presenter.getTaskDepartment(
                    filterTaskModel?.fieldKeyPair?.key,
                    filterTaskModel?.rangerKeyPair?.key,
                    filterTaskModel?.departmentKeyPair?.key,
                    DateTimeUtility.convertCalendarToString(
                        filterTaskModel?.startDate,
                        "dd/MM/yyyy"
                    ),
                    DateTimeUtility.convertCalendarToString(
                        filterTaskModel?.endDate,
                        "dd/MM/yyyy"
                    ), rvDepartmentTask.itemCount, 20, keySearch
                )
        }
    }

    override fun getTaskSuccess(t: ArrayList<DepartmentTaskResponse>) {
        // Appends rather than replaces, so the same method serves the first page after refresh and
        // later pages from loadMore.
        rvDepartmentTask.addItems(t)
    }

    /**
     * Exposes the list to the base fragment through an unchecked cast to its generic item and
     * holder types.
     */
    override fun getExtPagingListView(): ExtRecyclerView<IModel, ExtRecyclerViewHolder> = rvDepartmentTask as ExtRecyclerView<IModel, ExtRecyclerViewHolder>

    override fun getResourceId(): Int {
        return R.layout.department_task_fragment
    }


}
