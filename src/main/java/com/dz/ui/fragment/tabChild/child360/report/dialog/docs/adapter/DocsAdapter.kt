/*
 * Turns Solution items into list rows showing the title, then the creator followed by the
 * formatted creation time. The base adapter holds the items and calls back into this class to
 * create and bind holders.
 */
package com.dz.ui.fragment.tabChild.child360.report.dialog.docs.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dz.libraries.utilities.DateTimeUtility
import com.dz.libraries.views.recyclerviews.ExtRecyclerViewAdapter
import com.dz.libraries.views.recyclerviews.ExtRecyclerViewHolder
import com.dz.models.responses.Solution
import com.dz.ui.R
import com.dz.ui.databinding.ItemDocsReportBinding

class DocsAdapter(
    context: Context,
    items: ArrayList<Solution>?
) : ExtRecyclerViewAdapter<Solution, DocsAdapter.ViewHolder?>(context, items) {

    /**
     * The view passed in by the base class is ignored; a new binding is inflated from the parent's
     * context without attaching it to the parent.
     */
    protected override fun onCreateHolder(view: View, viewType: Int, parent: ViewGroup): ViewHolder {
        val binding = ItemDocsReportBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    protected override fun onBindViewHolder(
        holder: ViewHolder,
        data: Solution?,
        position: Int
    ) {
        // Null items leave the holder as it was.
        if (data != null) {
            holder.bindItem(data)
        }
    }

    protected override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_docs_report
    }

    class ViewHolder(var view: ItemDocsReportBinding) : ExtRecyclerViewHolder(view.root) {

        fun bindItem(data: Solution) {
            view.tvContent.text = data.title
            // The creator, a space, then createdAt formatted as 24-hour hour:minute followed by
            // day/month/year.
            view.tvTime.text =
                data.creator + " " + DateTimeUtility.formatTime(data.createdAt, "HH:mm dd/MM/yyyy")
        }
    }
}
