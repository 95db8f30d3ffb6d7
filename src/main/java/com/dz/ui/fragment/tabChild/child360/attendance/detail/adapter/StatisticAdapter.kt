/*
 * Shows attendance statistics as tiles with a title and content, and clicks keep a single tile
 * marked as selected. Each holder binds its item's text and selection styling. On a click it
 * clears isCheck on every item in the adapter, flips the clicked item, redraws the whole list and
 * passes the item to the filterConsumer callback supplied by the screen.
 */
package com.dz.ui.fragment.tabChild.child360.attendance.detail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.dz.libraries.views.recyclerviews.ExtRecyclerViewAdapter
import com.dz.libraries.views.recyclerviews.ExtRecyclerViewHolder
import com.dz.models.responses.StatisticAttendanceResponse
import com.dz.ui.R
import com.dz.ui.databinding.ItemStatisticAttendanceBinding
import java.util.ArrayList

class StatisticAdapter(
    context: Context,
    items: ArrayList<StatisticAttendanceResponse>,
    var filterConsumer: (StatisticAttendanceResponse) -> Unit
) : ExtRecyclerViewAdapter<StatisticAttendanceResponse, StatisticAdapter.ViewHolder>(context, items) {

    /**
     * The view argument is ignored and the row is inflated again through view binding, with
     * attachment left to the RecyclerView.
     */
    override fun onCreateHolder(view: View, viewType: Int, parent: ViewGroup): ViewHolder {
        return ViewHolder(
            ItemStatisticAttendanceBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * A null item is not bound, so its holder keeps whatever it showed before.
     */
    override fun onBindViewHolder(holder: ViewHolder, data: StatisticAttendanceResponse?, position: Int) {
        data?.let {
            holder.bindItem(data, this, filterConsumer, context)
        }
    }

    override fun getLayoutId(viewType: Int) = R.layout.item_statistic_attendance

    class ViewHolder(var view: ItemStatisticAttendanceBinding) : ExtRecyclerViewHolder(view.root) {
        fun bindItem(
            data: StatisticAttendanceResponse,
            adapter: StatisticAdapter,
            filterConsumer: (StatisticAttendanceResponse) -> Unit,
            context: Context
        ) {
            with(view) {
                tvTitle.text = data.title
                tvContent.text = data.content
                // Both branches set the text colours and the background, so a recycled holder
                // never keeps the previous row's styling: white text on the active background when
                // selected, and the default text colour on the inactive background otherwise.
                if (data.isCheck) {
                    view.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
                    view.tvContent.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
                    view.clRoot.setBackgroundResource(R.drawable.bg_active_attendance)
                } else {
                    view.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.colorText))
                    view.tvContent.setTextColor(ContextCompat.getColor(context, R.color.colorText))
                    view.clRoot.setBackgroundResource(R.drawable.bg_inactive_attendance)
                }
            }
            itemView.setOnClickListener {
                // Clear every selection, toggle this item and pass it to the filter
                adapter.items?.forEach {
                    it?.isCheck = false
                }
                data.isCheck = !data.isCheck
                // Every row is rebound so that the items cleared above repaint with the inactive
                // styling, not only the clicked row.
                adapter.notifyDataSetChanged()
                filterConsumer(data)
            }
        }
    }
}
