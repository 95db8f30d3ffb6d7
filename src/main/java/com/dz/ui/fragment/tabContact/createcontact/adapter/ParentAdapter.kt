/*
 * Renders a checklist of RelativeResponse entries, each row showing a name and a check icon. A tap
 * flips the item's isCheck flag in place and calls notifyItemChanged, which rebinds that row and
 * redraws its icon, so the selection lives on the item objects rather than in the adapter.
 */
package com.dz.ui.fragment.tabContact.createcontact.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dz.models.responses.RelativeResponse
import com.dz.libraries.views.recyclerviews.ExtRecyclerViewAdapter
import com.dz.libraries.views.recyclerviews.ExtRecyclerViewHolder
import com.dz.ui.R
import com.dz.ui.databinding.ItemParentContactBinding

import java.util.ArrayList

class ParentAdapter(
    context: Context,
    items: ArrayList<RelativeResponse>?
) : ExtRecyclerViewAdapter<RelativeResponse, ParentAdapter.ViewHolder>(
    context,
    items
) {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_parent_contact
    }

    /**
     * Inflates a fresh binding from the parent's context and wraps it in a ViewHolder.
     */
    override fun onCreateHolder(
        itemView: View,
        viewType: Int,
        parent: ViewGroup
    ): ViewHolder {
        val binding = ItemParentContactBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        data: RelativeResponse?,
        position: Int
    ) {
        // Null entries are skipped, so bindItem runs only for real items.
        data?.let {
            holder.bindItem(it, position, this)
        }
    }

    class ViewHolder(var view: ItemParentContactBinding) : ExtRecyclerViewHolder(
        view.root
    ) {
        fun bindItem(
            data: RelativeResponse,
            position: Int,
            adapter: ParentAdapter
        ) {
            // The icon follows isCheck on every bind: false shows ic_check_black, a tap sets it
            // true, and the rebind then shows ic_checked.
            view.ivCheck.setImageResource(if (data.isCheck) R.drawable.ic_checked else R.drawable.ic_check_black)
            view.tvName.text = data.name
            itemView.setOnClickListener {
                data.isCheck = !data.isCheck
                adapter.notifyItemChanged(position)
            }
        }
    }
}
