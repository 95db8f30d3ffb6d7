/*
 * Binds each history report to a list row that shows the student, avatar, level, creator,
 * description, behavior, creation time and a status badge. Taps on the row go to three
 * caller-supplied lambdas. onBindViewHolder skips null items and passes each item with all three
 * lambdas to ViewHolder.bindItem. bindItem sets every view and click listener again on each bind.
 * The companion's string status codes choose the badge's text, color and background.
 */
package com.dz.ui.fragment.tabChild.child360.report.historyreport.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.dz.libraries.utilities.DateTimeUtility
import com.dz.libraries.views.recyclerviews.ExtRecyclerViewAdapter
import com.dz.libraries.views.recyclerviews.ExtRecyclerViewHolder
import com.dz.models.responses.HistoryReportResponse
import com.dz.ui.R
import com.dz.ui.databinding.ItemHistoryReportBinding
import com.dz.utilities.AppUtility

/**
 * itemConsumer receives the menu icon view as well as the data. viewConsumer fires on a tap
 * anywhere on the row. searchConsumer fires on taps on the avatar or name, and only for
 * primary-key items.
 */
class HistoryReportAdapter(
    context: Context, items: ArrayList<HistoryReportResponse>,
    var itemConsumer: (data: HistoryReportResponse, view: View) -> Unit,
    var viewConsumer: (data: HistoryReportResponse) -> Unit,
    var searchConsumer: (data: HistoryReportResponse) -> Unit
) :
    ExtRecyclerViewAdapter<HistoryReportResponse, HistoryReportAdapter.ViewHolder>(context, items) {
    class ViewHolder(var view: ItemHistoryReportBinding) : ExtRecyclerViewHolder(view.root) {
        fun bindItem(
            data: HistoryReportResponse,
            itemConsumer: (data: HistoryReportResponse, view: View) -> Unit,
            context: Context,
            viewConsumer: (data: HistoryReportResponse) -> Unit,
            searchConsumer: (data: HistoryReportResponse) -> Unit
        ) {
            view.apply {
                tvStudentName.text = data.fullName
                tvStudentCode.text = data.code
                // The load is posted to the view's message queue, so it runs after the current
                // bind returns rather than inside it.
                ivAvatar.post {
                    AppUtility.loadGlideRounded(
                        context,
                        data.avatar,
                        AppUtility.logo,
                        ivAvatar,
                        context.resources.getDimensionPixelSize(R.dimen.radius_large)
                    )
                }
                dtvReportLevel.setContent(data.level)
                dtvCreator.setContent(data.creator)
                dtvDescription.setContent(data.description)
                dtvBehavior.setContent(data.behavior)
                // The pattern gives 24-hour time followed by day/month/year.
                tvTime.text = DateTimeUtility.formatTime(data.createdAt, "HH:mm dd/MM/yyyy")
                // The menu is GONE for non-editable reports, so itemConsumer can only fire for
                // editable ones.
                ivMenu.visibility = if (data.isEdit) View.VISIBLE else View.GONE
                ivMenu.setOnClickListener {
                    itemConsumer.invoke(data, ivMenu)
                }
                itemView.setOnClickListener {
                    viewConsumer(data)
                }
                // A status that matches none of the three codes leaves the badge text, color and
                // background as this recycled row last had them.
                when (data.status) {
                    DENIED -> {
                        tvReportType.text = context.getString(R.string.report_denied)
                        tvReportType.setTextColor(ContextCompat.getColor(context, R.color.colorRedGG))
                        llReportType.setBackgroundResource(R.drawable.bg_report_red)
                    }

                    APPROVED -> {
                        tvReportType.text = context.getString(R.string.report_approve)
                        tvReportType.setTextColor(ContextCompat.getColor(context, R.color.colorGreenGG))
                        llReportType.setBackgroundResource(R.drawable.bg_report_green)
                    }

                    PENDING -> {
                        tvReportType.text = context.getString(R.string.report_pending)
                        tvReportType.setTextColor(ContextCompat.getColor(context, R.color.colorYellowGG))
                        llReportType.setBackgroundResource(R.drawable.bg_report_yellow)
                    }
                }
                // Both branches set the name color and both click listeners because rows are
                // recycled. The else branch swaps in empty lambdas, so a row reused from a
                // primary-key item stops calling searchConsumer.
                if (data.isPrimaryKey) {
                    ivAvatar.setOnClickListener {
                        searchConsumer.invoke(data)
                    }
                    tvStudentName.setOnClickListener {
                        searchConsumer.invoke(data)
                    }
                    tvStudentName.setTextColor(ContextCompat.getColor(context, R.color.colorRedGG))
                } else {
                    tvStudentName.setTextColor(ContextCompat.getColor(context, R.color.colorText))
                    ivAvatar.setOnClickListener { }
                    tvStudentName.setOnClickListener { }
                }
            }
        }
    }

    companion object {
        /**
         * These are compared as strings against data.status; for example, "1" shows the denied
         * badge with the red color and red background.
         */
        const val PENDING = "0"
        const val DENIED = "1"
        const val APPROVED = "2"
    }

    override fun onCreateHolder(view: View, viewType: Int, parent: ViewGroup): ViewHolder {
        // The binding is inflated from the parent's context with attachToRoot false, leaving the
        // RecyclerView to attach the row itself.
        val binding = ItemHistoryReportBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, data: HistoryReportResponse?, position: Int) {
        data?.let {
            holder.bindItem(data, itemConsumer, context, viewConsumer, searchConsumer)
        }
    }

    /**
     * This is the same layout that ItemHistoryReportBinding inflates in onCreateHolder.
     */
    override fun getLayoutId(viewType: Int) = R.layout.item_history_report
}
