/*
 * Binds a list of month entries, each shown as a card with the month name, the total task count in
 * parentheses and at most the first five task names as inflated sub-rows. onBindViewHolder skips
 * null entries and hands the rest to ViewHolder.bindItem together with the row position and the
 * click callback. The position's parity picks orange or blue for the card, the header and every
 * bullet circle. Tapping a card passes its whole entry to itemConsumer.
 */
package com.dz.ui.fragment.tabChild.child360.task.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dz.libraries.views.recyclerviews.ExtRecyclerViewAdapter
import com.dz.libraries.views.recyclerviews.ExtRecyclerViewHolder
import com.dz.libraries.views.textviews.ExtTextView
import com.dz.models.responses.CalendarTaskResponse
import com.dz.ui.R
import com.dz.ui.databinding.ItemCalendarTaskBinding

class TaskCalendarAdapter(context: Context, items: ArrayList<CalendarTaskResponse>, var itemConsumer: (CalendarTaskResponse) -> Unit) : ExtRecyclerViewAdapter<CalendarTaskResponse, TaskCalendarAdapter.ViewHolder>(context, items) {

    /**
     * The passed-in view is not used here: the holder wraps a freshly inflated binding attached to
     * nothing.
     */
    override fun onCreateHolder(view: View, viewType: Int, parent: ViewGroup): ViewHolder {
        val binding = ItemCalendarTaskBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        data: CalendarTaskResponse?,
        position: Int
    ) {
        data?.let {
            holder.bindItem(it, this.itemConsumer, context, position)
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_calendar_task
    }

    class ViewHolder(var view: ItemCalendarTaskBinding) : ExtRecyclerViewHolder(view.root) {
        fun bindItem(
            data: CalendarTaskResponse,
            itemConsumer: (CalendarTaskResponse) -> Unit,
            context: Context,
            position: Int
        ) {
            view.apply {
                // Rows alternate between orange and blue styling
                if (position % 2 == 0) {
                    // Even positions such as 0 and 2 take the orange drawables, odd ones such as 1
                    // and 3 take blue.
                    llRoot.setBackgroundResource(R.drawable.bg_calendar_task_orange)
                    llHeader.setBackgroundResource(R.drawable.bg_calendar_header_orange)
                } else {
                    llRoot.setBackgroundResource(R.drawable.bg_calendar_task_blue)
                    llHeader.setBackgroundResource(R.drawable.bg_calendar_header_blue)
                }
                tvName.text = data.monthName
                // The count covers every task, so an entry with 8 tasks shows "(8)" even though
                // only 5 rows are listed below.
                tvTotal.text = "(${data.tasks.size})"
                // Recycled holders still hold the rows of a previous entry, and without this clear
                // the new rows would be appended to them.
                llContent.removeAllViews()
                if (data.tasks.isNotEmpty()) {
                    // take(5) caps the rows: 3 tasks give 3 rows, and 8 tasks give the first 5.
                    val listTaskName = data.tasks.take(5).iterator()
                    while (listTaskName.hasNext()) {
                        val taskItem = listTaskName.next()
                        val view1: View = LayoutInflater.from(context)
                            .inflate(R.layout.item_sub_task_calendar, llContent, false)

                        val tvTaskName = view1.findViewById<ExtTextView>(R.id.tvTaskName)
                        // The bullet circle uses the same parity rule as the card, so the bullets
                        // match the card colour.
                        view1.findViewById<View>(R.id.vCircle).setBackgroundResource(if (position % 2 == 0) R.drawable.circle_orange else R.drawable.circle_blue)
                        // Task items may be null, and a null item leaves the name empty.
                        tvTaskName.text = taskItem?.taskName
                        llContent.addView(view1)
                    }
                }
                // The listener is set again on every bind, so it always delivers the entry
                // currently shown.
                itemView.setOnClickListener {
                    itemConsumer(data)
                }
            }
        }
    }
}
