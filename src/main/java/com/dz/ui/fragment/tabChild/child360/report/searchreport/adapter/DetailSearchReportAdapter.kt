/*
 * Shows Report entries as list rows: the ExtRecyclerViewAdapter base calls onCreateHolder to
 * inflate the row binding and onBindViewHolder for each item, which passes non-null reports to the
 * holder's bindItem. bindItem sets the type badge, creation time, description, change level and
 * end date, and routes the description's consumer callback to the itemConsumer given to the
 * constructor.
 */
package com.dz.ui.fragment.tabChild.child360.report.searchreport.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.dz.libraries.utilities.DateTimeUtility
import com.dz.libraries.views.recyclerviews.ExtRecyclerViewAdapter
import com.dz.libraries.views.recyclerviews.ExtRecyclerViewHolder
import com.dz.models.responses.Report
import com.dz.ui.R
import com.dz.ui.databinding.ItemDetailSearchReportBinding

class DetailSearchReportAdapter(
    context: Context,
    items: ArrayList<Report>,
    var itemConsumer: ((data: Report) -> Unit)
) :
    ExtRecyclerViewAdapter<Report, DetailSearchReportAdapter.ViewHolder>(context, items) {

    class ViewHolder(var view: ItemDetailSearchReportBinding) :
        ExtRecyclerViewHolder(view.root) {
        fun bindItem(
            data: Report,
            itemConsumer: ((data: Report) -> Unit),
            context: Context
        ) {
            // Both views are made visible again first because holders are reused, so a row bound
            // earlier as "first" or "improvement" would otherwise keep its hidden view; a type
            // other than the three below keeps both shown and sets no badge text or colour here.
            view.llReportType.isVisible = true
            view.dtvEndDate.isVisible = true
            when (data.type) {
                "first" -> {
                    // "first" hides only the badge, while the end date stays shown.
                    view.llReportType.isVisible = false
                }

                "improvement" -> {
                    // "improvement" hides the end date but still shows a green badge.
                    view.dtvEndDate.isVisible = false
                    view.tvReportType.text = context.getString(R.string.improvement)
                    view.tvReportType.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorGreenGG
                        )
                    )
                    view.llReportType.setBackgroundResource(R.drawable.bg_report_green)
                }

                "relapse" -> {
                    view.tvReportType.text = context.getString(R.string.relapse)
                    view.tvReportType.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorRedGG
                        )
                    )
                    view.llReportType.setBackgroundResource(R.drawable.bg_report_red)
                }
            }

            view.tvTime.text =
                DateTimeUtility.formatTime(data.createdAt, "HH:mm dd/MM/yyyy")
            view.dtvDescription.setContent(data.description)

            // Both branches set visibility, so a reused row never keeps the level view from a
            // previous report; an empty changeLevel hides it.
            if (data.changeLevel.isNotEmpty()) {
                view.dtvReportLevel.setContent(data.changeLevel)
                view.dtvReportLevel.isVisible = true
            } else {
                view.dtvReportLevel.isVisible = false

            }

            // The end date is formatted and set even when the "improvement" case has hidden it.
            view.dtvEndDate.setContent(
                DateTimeUtility.formatTime(data.endDate, "dd/MM/yyyy")
            )

            // The lambda registered through setConsumer_2 hands this row's whole Report to
            // itemConsumer, and it is replaced on every bind.
            view.dtvDescription.setConsumer_2 {
                itemConsumer(data)
            }
        }
    }

    override fun onCreateHolder(view: View, viewType: Int, parent: ViewGroup): ViewHolder {
        val viewItem =
            ItemDetailSearchReportBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(viewItem)
    }

    override fun onBindViewHolder(holder: ViewHolder, data: Report?, position: Int) {
        // A null item is not bound, so the holder keeps whatever it showed before.
        if (data != null) holder.bindItem(data, itemConsumer, context)
    }

    override fun getLayoutId(viewType: Int): Int = R.layout.item_detail_search_report
}
