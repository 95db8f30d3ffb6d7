/*
 * Binds a list of TaskResponse items to month-task rows through view binding. Each row shows the
 * code, the field-prefixed name, the performing and related departments, the lead time and hour,
 * and the creator with the creation time. A link row appears only when the task has a link, and
 * tapping it opens that URL. Tapping the row itself hands the task to itemConsumer.
 */
package com.dz.ui.fragment.tabChild.child360.task.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dz.libraries.utilities.DateTimeUtility
import com.dz.libraries.utilities.IntentUtility
import com.dz.libraries.views.recyclerviews.ExtRecyclerViewAdapter
import com.dz.libraries.views.recyclerviews.ExtRecyclerViewHolder
import com.dz.models.responses.TaskResponse
import com.dz.ui.R
import com.dz.ui.databinding.ItemMonthTaskBinding

class MonthTaskAdapter(context: Context, items: ArrayList<TaskResponse>, var itemConsumer: ((TaskResponse) -> Unit)) : ExtRecyclerViewAdapter<TaskResponse, MonthTaskAdapter.ViewHolder>(context, items) {
    override fun onCreateHolder(view: View, viewType: Int, parent: ViewGroup): ViewHolder {
        // The view parameter is ignored; the row is inflated fresh from the binding, without
        // attaching it to the parent.
        return ViewHolder(ItemMonthTaskBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, data: TaskResponse?, position: Int) {
        // A null item skips binding, so the holder keeps whatever it last showed.
        data?.let { holder.bindItem(it, itemConsumer, context) }
    }

    override fun getLayoutId(viewType: Int) = R.layout.item_month_task

    class ViewHolder(var view: ItemMonthTaskBinding) : ExtRecyclerViewHolder(view.root) {
        fun bindItem(data: TaskResponse, itemConsumer: (TaskResponse) -> Unit, context: Context) {
            view.tvTaskCode.text = "#${data.code}"
            // For example, fiedls "A" and taskName "B" give "[A] B".
            view.tvTaskName.text = "[" + data.fiedls + "] " + data.taskName
            view.tvDepartmentPerformer.text = data.performingDepartment
            view.tvDepartmentRelated.text = data.relatedDepartment
            view.tvTaskDate.text = data.leadTime
            view.tvTaskHour.text = data.leadHour
            view.tvTime.text = "${data.creator} ${
                DateTimeUtility.formatTime(
                    data.created,
                    "HH:mm dd/MM/yyyy"
                )
            }"
            // The listener is still set when the link is empty, but a GONE view cannot be tapped.
            view.llLinkForm.visibility = if (data.link.isNotEmpty()) View.VISIBLE else View.GONE
            view.llLinkForm.setOnClickListener {
                context.startActivity(
                    IntentUtility.getOpenUrl(
                        data.link
                    )
                )
            }
            // Listeners are replaced on each bind, so a recycled holder reports its current item.
            itemView.setOnClickListener {
                itemConsumer(data)
            }
        }
    }
}
