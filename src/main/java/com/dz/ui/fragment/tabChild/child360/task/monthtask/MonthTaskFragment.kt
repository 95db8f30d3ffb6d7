/*
 * Shows a titled list of tasks passed in as arguments, with a search box that narrows the list by
 * task name or code. newInstance packs the title and list under the keys TITLE and TASK, and
 * onCreate reads them back, so the keys must match. Once the view exists, initView sets the
 * toolbar title, the list adapter and the search callbacks. Tapping a task opens its detail screen
 * in a standalone activity. Each search starts again from the full list, so filters never stack.
 */
package com.dz.ui.fragment.tabChild.child360.task.monthtask

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.core.os.bundleOf
import com.dz.commons.activities.alonefragment.AloneFragmentActivity
import com.dz.commons.fragments.BaseMvpFragment
import com.dz.libraries.utilities.KeyboardUtility
import com.dz.libraries.utilities.StringUtility
import com.dz.libraries.views.recyclerviews.ExtRecyclerView
import com.dz.models.responses.TaskResponse
import com.dz.ui.R
import com.dz.ui.databinding.MonthTaskFragmentBinding
import com.dz.ui.fragment.tabChild.child360.task.adapter.MonthTaskAdapter
import com.dz.ui.fragment.tabChild.child360.task.monthtask.detail.DetailMonthTaskFragment
import java.util.Locale

class MonthTaskFragment : BaseMvpFragment<IMonthTaskView, IMonthTaskPresenter>(),
    IMonthTaskView {

    companion object {
        /**
         * Returns only the arguments Bundle, not a fragment. The list goes in as a Serializable so
         * that onCreate can read it back with getSerializable.
         */
        fun newInstance(title: String, task: ArrayList<TaskResponse>): Bundle {
            val bundle = bundleOf(
                "TITLE" to title,
                "TASK" to task
            )
            return bundle
        }
    }

    lateinit var binding: MonthTaskFragmentBinding
    lateinit var rvTask: ExtRecyclerView<TaskResponse, MonthTaskAdapter.ViewHolder>
    var title = ""
    /**
     * Full list from the arguments. Searching never changes it, and every filter starts from it.
     */
    var tasks = arrayListOf<TaskResponse?>()
    /**
     * List currently shown, replaced on each filterData call.
     */
    var cloneTasks: ArrayList<TaskResponse?>? = arrayListOf()

    override fun createPresenter(): IMonthTaskPresenter {
        return MonthTaskPresenter(getAppComponent())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Title falls back to an empty string when the key is missing.
        title = requireArguments().getString("TITLE", "")
        tasks = requireArguments().getSerializable("TASK") as ArrayList<TaskResponse?>
    }

    override fun getResourceId(): Int {
        return R.layout.month_task_fragment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is set here, so initView can use it from onViewCreated onward.
        binding = MonthTaskFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // rvTask must be assigned here, before any search callback calls filterData, which writes
        // through it.
        rvTask = view.findViewById(R.id.rvTask)
        initView()
    }

    private fun initView() {
        getMActivity().setToolbarTitle(title)
        binding.rvTask.apply {
            // Nulls are dropped, and the adapter gets its own copy. A tap opens the detail screen
            // with that task's id and name.
            setAdapter(
                MonthTaskAdapter(
                    getMActivity(),
                    ArrayList(tasks.filterNotNull()),
                    { task ->
                        AloneFragmentActivity.with(getMActivity())
                            .parameters(DetailMonthTaskFragment.newInstance(task.id, task.taskName))
                            .start(DetailMonthTaskFragment::class.java)
                    })
            ).build()
        }

        binding.edtSearch.setBackground(R.drawable.bg_search_task)
        // The keyboard's done action applies the filter, then hides the keyboard.
        binding.edtSearch.setDoneConsumer {
            filterData()
            KeyboardUtility.hideSoftKeyboard(
                getMActivity(),
                binding.edtSearch.getEdittext()
            )
        }
        // Clearing the box filters again with empty text, which restores the full list.
        binding.edtSearch.setOnClear {
            filterData()
        }
    }

    // Shows the tasks whose name or code contains the search text, or all tasks when it is empty
    fun filterData() {
        // Copying means the filter never changes tasks.
        cloneTasks = ArrayList(tasks)
        val content = binding.edtSearch.getContent().lowercase(Locale.getDefault())
        if (!StringUtility.isNullOrEmpty(content)) {
            // Both sides are lowercased, and contains also ignores case. Example: "ab" matches the
            // name "Lab report" or the code "AB12".
            val list = cloneTasks?.filter { data ->
                data!!.taskName.lowercase(Locale.getDefault())
                    .contains(content, true)
                        || data.code.lowercase(Locale.getDefault())
                    .contains(content, true)
            }
            cloneTasks = list as? ArrayList<TaskResponse?>
        }
        // Clearing before setItems keeps old rows from staying on screen.
        rvTask.clear()
        rvTask.setItems(cloneTasks)
    }

    override fun initToolbar(supportActionBar: ActionBar) {
        super.initToolbar(supportActionBar)
        // Shows the back arrow with the app's own icon.
        supportActionBar.setDisplayHomeAsUpEnabled(true)
        supportActionBar.setHomeAsUpIndicator(R.drawable.ic_back)
    }
}
