/*
 * Lists FileResponse entries by name: onCreateHolder inflates each row's binding, and
 * onBindViewHolder passes non-null items to bindItem, which sets the file name and a click
 * listener that hands that file to the itemConsumer given to the constructor.
 */
package com.dz.ui.fragment.tabChild.child360.report.searchreport.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dz.libraries.views.recyclerviews.ExtRecyclerViewAdapter
import com.dz.libraries.views.recyclerviews.ExtRecyclerViewHolder
import com.dz.models.responses.FileResponse
import com.dz.ui.R
import com.dz.ui.databinding.ItemFileReportBinding

class FileReportAdapter(
    context: Context,
    items: ArrayList<FileResponse>,
    var itemConsumer: ((data: FileResponse) -> Unit)
) :
    ExtRecyclerViewAdapter<FileResponse, FileReportAdapter.ViewHolder>(context, items) {

    class ViewHolder(val view: ItemFileReportBinding) :
        ExtRecyclerViewHolder(view.root) {
        fun bindItem(
            data: FileResponse,
            itemConsumer: ((data: FileResponse) -> Unit)
        ) {

            view.tvFileName.text = data.name

            // The listener is set again on every bind, so a reused row reports the file it
            // currently shows rather than an earlier one.
            itemView.setOnClickListener {
                itemConsumer.invoke(data)
            }
        }
    }

    override fun onCreateHolder(view: View, viewType: Int, parent: ViewGroup): ViewHolder {
        val viewItem =
            ItemFileReportBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(viewItem)
    }

    override fun onBindViewHolder(holder: ViewHolder, data: FileResponse?, position: Int) {
        // Null items are skipped, leaving the row's previous name and listener in place.
        if (data != null) holder.bindItem(data, itemConsumer)
    }

    override fun getLayoutId(viewType: Int): Int = R.layout.item_file_report
}
