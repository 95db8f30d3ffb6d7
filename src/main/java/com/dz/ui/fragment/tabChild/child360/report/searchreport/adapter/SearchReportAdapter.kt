/*
 * Binds each SearchReportResponse into an item_search_report row showing the student's code, name,
 * behavior, level and avatar, with a nested list of that student's reports. The adapter keeps four
 * callbacks and hands them to ViewHolder.bindItem on every bind. bindItem attaches them to views:
 * the menu icon calls itemConsumer, the name calls docsConsumer, the file row calls fileConsumer,
 * and a nested report row calls moreConsumer through DetailSearchReportAdapter. Most conditional
 * views are set in both branches so that a recycled row does not keep the previous item's state.
 */
package com.dz.ui.fragment.tabChild.child360.report.searchreport.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dz.customizes.views.MyDivider
import com.dz.libraries.views.recyclerviews.ExtRecyclerViewAdapter
import com.dz.libraries.views.recyclerviews.ExtRecyclerViewHolder
import com.dz.models.responses.Report
import com.dz.models.responses.SearchReportResponse
import com.dz.ui.R
import com.dz.ui.databinding.ItemSearchReportBinding
import com.dz.utilities.AppUtility

class SearchReportAdapter(
    context: Context,
    items: ArrayList<SearchReportResponse>,
    var itemConsumer: (SearchReportResponse, View) -> Unit,
    var docsConsumer: (SearchReportResponse) -> Unit,
    var moreConsumer: (Report) -> Unit,
    var fileConsumer: (SearchReportResponse) -> Unit
) : ExtRecyclerViewAdapter<SearchReportResponse, SearchReportAdapter.ViewHolder>(
    context,
    items
) {
    override fun onCreateHolder(view: View, viewType: Int, parent: ViewGroup): ViewHolder {
        // Inflates from the parent's context with attachToRoot false, so the RecyclerView attaches
        // the row itself.
        val holder = ItemSearchReportBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(holder)
    }

    /**
     * Only non-null items are bound; for null data the holder's views are left as they were.
     */
    override fun onBindViewHolder(holder: ViewHolder, data: SearchReportResponse?, position: Int) {
        if (data != null) {
            holder.bindItem(data, itemConsumer, context, docsConsumer, moreConsumer, fileConsumer)
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        // This is the same layout that ItemSearchReportBinding inflates in onCreateHolder.
        return R.layout.item_search_report
    }

    class ViewHolder(var view: ItemSearchReportBinding) : ExtRecyclerViewHolder(view.root) {

        /**
         * Runs on every bind, so it rebuilds the nested list and resets the listeners for the
         * current item each time.
         */
        fun bindItem(
            data: SearchReportResponse,
            itemConsumer: (SearchReportResponse, View) -> Unit,
            context: Context,
            docsConsumer: (SearchReportResponse) -> Unit,
            moreConsumer: (Report) -> Unit,
            fileConsumer: (SearchReportResponse) -> Unit
        ) {
            with(view) {
                // A new layout manager and adapter are created on each bind, so the nested list
                // always shows this item's reports rather than a recycled row's.
                rvDetailSearchReport.layoutManager = LinearLayoutManager(context)
                rvDetailSearchReport.adapter = DetailSearchReportAdapter(context, data.reports) {
                    moreConsumer(it)
                }
                // Recycled holders keep their decorations, so add the divider only once
                if (rvDetailSearchReport.itemDecorationCount == 0) {
                    rvDetailSearchReport.addItemDecoration(MyDivider(context))
                }
                tvStudentCode.text = data.code
                tvStudentName.text = data.fullName
                // The docs icon and click appear if either field is non-empty; for example, an
                // empty solution with a non-empty decision still shows them.
                if (data.solution.isNotEmpty() || data.decision.isNotEmpty()) {
                    tvStudentName.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(context, R.drawable.ic_docs),
                        null
                    )
                    tvStudentName.setOnClickListener {
                        docsConsumer(data)
                    }
                } else {
                    // Clearing both the drawable and the listener stops a recycled row from
                    // keeping the docs action.
                    tvStudentName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    tvStudentName.setOnClickListener(null)
                }
                dtvBehavior.setContent(data.behavior)
                dtvReportLevel.setContent(data.level)

                // Posting delays the Glide load until ivAvatar has been laid out; the corner
                // radius is read in pixels from radius_large.
                ivAvatar.post {
                    val radius = context.resources.getDimensionPixelSize(R.dimen.radius_large)
                    AppUtility.loadGlideRounded(context, data.avatar, AppUtility.logo, ivAvatar, radius)
                }
                // The menu is hidden only when the last report's type is "improvement"; an empty
                // list gives null here, so the menu is shown.
                val lastReport = data.reports.lastOrNull()
                if (data.reports.isNotEmpty() && lastReport?.type == "improvement") {
                    ivMenu.visibility = View.GONE
                } else {
                    ivMenu.visibility = View.VISIBLE
                }
                ivMenu.setOnClickListener {
                    // Passes the icon view along with the data, so the callback receives the view
                    // that was tapped.
                    itemConsumer(data, ivMenu)
                }
                // The separator line appears only when there is at least one report.
                if (data.reports.isNotEmpty()) {
                    vLine.visibility = View.VISIBLE
                } else {
                    vLine.visibility = View.GONE
                }
                // The file row appears only when file is non-empty.
                if (data.file.isNotEmpty()) {
                    llFile.visibility = View.VISIBLE
                    llFile.setOnClickListener {
                        fileConsumer(data)
                    }
                } else {
                    llFile.visibility = View.GONE
                }
            }
        }
    }
}
