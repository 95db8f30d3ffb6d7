/*
 * Binds Task items to sub-department rows. The code shown is the row's position in the list rather
 * than any field of the task. Each row shows the action, promiser, performer, and start and end
 * dates as day/month/year, plus the creator with the creation time. The link row is always hidden,
 * and tapping the row hands the task to itemConsumer.
 */
package com.dz.ui.fragment.tabChild.child360.task.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dz.libraries.utilities.DateTimeUtility
import com.dz.libraries.views.recyclerviews.ExtRecyclerViewAdapter
import com.dz.libraries.views.recyclerviews.ExtRecyclerViewHolder
import com.dz.models.responses.Task
import com.dz.ui.R
import com.dz.ui.databinding.ItemSubDepartmentTaskBinding

class SubTaskDepartmentAdapter(context: Context, items: ArrayList<Task>, var itemConsumer: (Task) -> Unit) : ExtRecyclerViewAdapter<Task, SubTaskDepartmentAdapter.ViewHolder>(context, items) {
    override fun onCreateHolder(view: View, viewType: Int, parent: ViewGroup): ViewHolder = ViewHolder(ItemSubDepartmentTaskBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, data: Task?, position: Int) {
        data?.let { holder.bindItem(it, itemConsumer, context) }
    }

    override fun getLayoutId(viewType: Int) = R.layout.item_sub_department_task

    class ViewHolder(var view: ItemSubDepartmentTaskBinding) : ExtRecyclerViewHolder(view.root) {
        /**
         * Both fields are recomputed on every bind; they keep only the last row number shown by
         * this holder.
         */
        var itemCode1:Int = 1
        var itemCode2:String = ""
        fun bindItem(data: Task, itemConsumer: (Task) -> Unit, context: Context) {
            // Two-digit, 1-based row number shown as the task code
            itemCode1 = adapterPosition + 1
            // Numbers above 9 are not padded or trimmed, so the hundredth row shows "100".
            itemCode2 = if (itemCode1 > 9) {
                itemCode1.toString()
            } else {
                "0$itemCode1"
            }
            view.tvTaskCode.text = "#${itemCode2}"
            view.tvTaskName.text = data.action
            view.tvTaskPromiser.text = data.promiser
            view.tvTaskPerformer.text = data.performer
            // Start and end show only the date, while the creation time below also shows hours and
            // minutes.
            view.tvTimeStart.text =
                DateTimeUtility.formatTime(data.startDate, "dd/MM/yyyy")
            view.tvTimeStop.text = DateTimeUtility.formatTime(data.endDate, "dd/MM/yyyy")
            view.tvTime.text = "${data.creator} ${
                DateTimeUtility.formatTime(
                    data.created,
                    "HH:mm dd/MM/yyyy"
                )
            }"
            // This row type never shows the link row, whatever the task holds.
            view.llLinkForm.visibility = View.GONE
            itemView.setOnClickListener {
                itemConsumer(data)
            }
        }
    }

}
