/*
 * Shows a list of department tasks, each row showing its code and name above a nested list of its
 * sub tasks. Every bind builds a new SubTaskDepartmentAdapter for the entry's tasks and forwards a
 * tapped Task to the outer itemConsumer. Null entries are skipped.
 */
package com.dz.ui.fragment.tabChild.child360.task.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.dz.customizes.views.MyDivider
import com.dz.libraries.views.recyclerviews.ExtRecyclerViewAdapter
import com.dz.libraries.views.recyclerviews.ExtRecyclerViewHolder
import com.dz.models.responses.DepartmentTaskResponse
import com.dz.models.responses.Task
import com.dz.ui.R
import com.dz.ui.databinding.ItemDepartmentTaskBinding

class TaskDepartmentAdapter(context: Context, items: ArrayList<DepartmentTaskResponse>, var itemConsumer: (Task) -> Unit) : ExtRecyclerViewAdapter<DepartmentTaskResponse, TaskDepartmentAdapter.ViewHolder>(context, items) {

    override fun onCreateHolder(view: View, viewType: Int, parent: ViewGroup): ViewHolder {
        val binding = ItemDepartmentTaskBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        data: DepartmentTaskResponse?,
        position: Int
    ) {
        data?.let {
            holder.bindItem(it, this.itemConsumer, context)
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_department_task
    }

    class ViewHolder(var view: ItemDepartmentTaskBinding) : ExtRecyclerViewHolder(view.root) {
        fun bindItem(
            data: DepartmentTaskResponse,
            itemConsumer: (Task) -> Unit,
            context: Context
        ) {
            view.apply {
                this.tvTaskCode.text = data.code
                this.tvTaskName.text = data.taskName
                // A new adapter is built on each bind, so a recycled row always lists the sub
                // tasks of its current entry.
                rvSubTask.adapter = SubTaskDepartmentAdapter(context, data.tasks) {
                    itemConsumer(it)
                }
                // The layout manager is also assigned again on each bind.
                rvSubTask.layoutManager = LinearLayoutManager(context)
                // Holders are reused across binds, so the divider is added only when none exists,
                // which keeps dividers from stacking up.
                if (rvSubTask.itemDecorationCount == 0) rvSubTask.addItemDecoration(MyDivider(context))
            }
        }
    }
}
