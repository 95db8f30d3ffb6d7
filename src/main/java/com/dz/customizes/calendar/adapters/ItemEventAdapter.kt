/*
 * Shows a list of event titles and reports taps on them. Each bound row hands its EventResponse to
 * itemConsumer, and DateRangePickerAdapter nests this list inside a date cell.
 */
package com.dz.customizes.calendar.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dz.libraries.views.recyclerviews.ExtRecyclerViewAdapter
import com.dz.libraries.views.recyclerviews.ExtRecyclerViewHolder
import com.dz.models.responses.EventResponse
import com.dz.ui.R
import com.dz.ui.databinding.ItemTitleEventBinding

class ItemEventAdapter(ctx:Context, its: ArrayList<EventResponse>, var itemConsumer: (EventResponse) -> Unit)
    : ExtRecyclerViewAdapter<EventResponse, ItemEventAdapter.ViewHolder>(ctx,its){

    override fun onCreateHolder(view: View, viewType: Int, parent: ViewGroup): ViewHolder {
        return ViewHolder(ItemTitleEventBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, data: EventResponse?, position: Int) {
        // Null items are left unbound, so a recycled row keeps its previous title and listener.
        if (data != null) {
            holder.bindData(data,itemConsumer)
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_title_event
    }

    class ViewHolder(var view: ItemTitleEventBinding): ExtRecyclerViewHolder(view.root) {
        fun bindData(data: EventResponse,itemConsumer: (EventResponse) -> Unit){
            view.tvTitle.text=data.title
            // Setting the listener again on each bind keeps a recycled row from reporting an older
            // event.
            itemView.setOnClickListener {
                itemConsumer(data)
            }
        }
    }
}
