/*
 * Hosts the school and department task lists as two tabs in a view pager, with a filter action in
 * the toolbar. Filter choices come back as FilterTaskEvent on the bus and are kept per tab: type 0
 * goes to the school field and any other type goes to the department field. Tapping the filter
 * item opens FilterTaskDialogFragment in its own activity for the visible tab, passing that tab's
 * type and the filter it last received. The binding is created in onCreateView, so it must exist
 * before onViewCreated runs initView.
 */
package com.dz.ui.fragment.tabChild.child360.task

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import com.dz.commons.activities.alonefragment.AloneFragmentActivity
import com.dz.commons.fragments.BaseMvpFragment
import com.dz.models.events.FilterTaskEvent
import com.dz.models.responses.FilterTaskModel
import com.dz.ui.R
import com.dz.ui.adapters.FragmentViewPagerAdapter
import com.dz.ui.adapters.HeaderViewContactPagerAdapter
import com.dz.ui.databinding.TaskFragmentBinding
import com.dz.ui.fragment.tabChild.child360.task.departmenttask.DepartmentTaskFragment
import com.dz.ui.fragment.tabChild.child360.task.filter.FilterTaskDialogFragment
import com.dz.ui.fragment.tabChild.child360.task.schooltask.SchoolTaskFragment
import com.trello.rxlifecycle3.android.FragmentEvent

class TaskFragment : BaseMvpFragment<ITaskView, ITaskPresenter>(), ITaskView {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: TaskFragmentBinding
    override fun createPresenter(): ITaskPresenter = TaskPresenter(getAppComponent())

    lateinit var adapter: HeaderViewContactPagerAdapter<BaseMvpFragment<*, *>>

    override fun getResourceId() = R.layout.task_fragment

    override fun getTitleId() = R.string.work_plan1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false leaves attaching the root to the fragment manager; the root is returned as
        // the fragment's view.
        binding = TaskFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Last filter received for the school tab; null until a type 0 event arrives, and passed as-is
     * to the dialog.
     */
    private var filterTaskModelSchool: FilterTaskModel? = null
    /**
     * Last filter for the department tab, set by any event whose type is not 0.
     */
    private var filterTaskModelDepartment:FilterTaskModel? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        registerBus()
    }

    fun registerBus() {
        // The subscription ends at DESTROY_VIEW, so events arriving after the view is gone are
        // dropped, while the stored filters stay on the fragment.
        registerRxBus(FilterTaskEvent::class.java, bindUntilEvent(FragmentEvent.DESTROY_VIEW)) {
            if (it.type == 0) {
                filterTaskModelSchool = it.filterTaskModel
            } else {
                filterTaskModelDepartment = it.filterTaskModel
            }
        }
    }

    private fun initView(){
        // A limit of 2 covers both pages, so neither tab fragment is torn down when the user
        // switches tabs.
        binding.vpViewPager.offscreenPageLimit = 2
        // Page order sets the indices used by onOptionsItemSelected: index 0 is school and index 1
        // is department, matching the filter types 0 and 1.
        val adapter = FragmentViewPagerAdapter(
            childFragmentManager, arrayListOf(
                SchoolTaskFragment().setChildFragment_2(true),
                DepartmentTaskFragment().setChildFragment_2(true),
            ), arrayListOf(
                getString(R.string.sub_school),
                getString(R.string.department)
            )
        )
        binding.vpViewPager.adapter = adapter
        // Links the tabs to the pager so that selecting a tab and swiping stay in sync.
        binding.tlTabLayout.setupWithViewPager(binding.vpViewPager)
    }

    override fun initToolbar(supportActionBar: ActionBar) {
        super.initToolbar(supportActionBar)
        // Shows the custom back arrow in place of the default up indicator.
        supportActionBar.setDisplayHomeAsUpEnabled(true)
        supportActionBar.setHomeAsUpIndicator(R.drawable.ic_back)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Adds the nav_filter item that onOptionsItemSelected handles.
        inflater.inflate(R.menu.menu_filter, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.nav_filter -> {
                // Current page 0 opens the dialog with type 0 and the school filter; any other
                // page uses type 1 and the department filter.
                if (binding.vpViewPager.currentItem == 0) {
                    AloneFragmentActivity.with(mActivity).parameters(
                        FilterTaskDialogFragment.newInstance(
                        0,
                        filterTaskModelSchool
                    )
                    ).start(FilterTaskDialogFragment::class.java)
                } else AloneFragmentActivity.with(mActivity).parameters(
                    FilterTaskDialogFragment.newInstance(
                        1,
                        filterTaskModelDepartment
                    )
                ).start(FilterTaskDialogFragment::class.java)
                // Returning true marks the click as consumed.
                return true
            }
            else -> {
                // Returning false lets other handlers process items this fragment does not own.
                return false
            }
        }
    }

}
