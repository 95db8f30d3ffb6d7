/*
 * Turns each CheckHistoryResponse into a row of text built from a check-in or check-out string
 * resource and the entry's time formatted as HH:mm. onCreateViewHolder inflates the row binding.
 * onBindViewHolder calls the base, takes the item from listItems and passes it to
 * ViewHolder.bindItem with the adapter's context.
 */
package com.dz.ui.fragment.tabChild.child360.attendance.detail.dialog.checkhistory.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dz.commons.adapter.BaseRecycleAdapter
import com.dz.libraries.utilities.DateTimeUtility
import com.dz.libraries.views.recyclerviews.ExtRecyclerViewHolder
import com.dz.models.responses.CheckHistoryResponse
import com.dz.ui.R
import com.dz.ui.databinding.ItemCheckHistoryBinding

class CheckAdapter(var context: Context) : BaseRecycleAdapter<CheckHistoryResponse, CheckAdapter.ViewHolder>() {
    class ViewHolder(var view: ItemCheckHistoryBinding) : ExtRecyclerViewHolder(view.root) {
        fun bindItem(data: CheckHistoryResponse, context: Context) {
            // The match is exact and case-sensitive, and there is no else branch. Any other type
            // leaves tvContent as it was, so a reused holder keeps the text it last showed.
            when (data.type) {
                CHECK_IN -> {
                    // The HH:mm time string fills the format placeholder of the checkInAttendance
                    // resource.
                    view.tvContent.text =
                        String.format(
                            context.getString(R.string.checkInAttendance),
                            DateTimeUtility.formatTime(data.time, "HH:mm")
                        )
                }
                CHECK_OUT -> {
                    view.tvContent.text =
                        String.format(
                            context.getString(R.string.checkOutAttendance),
                            DateTimeUtility.formatTime(data.time, "HH:mm")
                        )
                }
            }
        }
    }

    /**
     * These are the raw type values that bindItem compares against data.type.
     */
    companion object {
        const val CHECK_IN = "checkin"
        const val CHECK_OUT = "checkout"

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemCheckHistoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The base binding runs before this row's text is set.
        super.onBindViewHolder(holder, position)
        val data = listItems[position]
        holder.bindItem(data, context)
    }

}
