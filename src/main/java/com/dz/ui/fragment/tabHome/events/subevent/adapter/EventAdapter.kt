/*
 * Binds EventResponse items into item_event rows. onCreateHolder builds each holder around its own
 * inflated ItemEventBinding, and onBindViewHolder passes every non-null item to
 * ViewHolder.bindItem together with the adapter's click callback and image flag. A row shows the
 * title, the description, the event time, a day-and-month label, an optional rounded avatar and an
 * unread marker. The marker is hidden once the item's urlDetail appears in
 * AppContext.arrUrlLoaded. A tap clears isUnread, rebinds the row and then calls itemConsumer.
 */
package com.dz.ui.fragment.tabHome.events.subevent.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dz.applications.AppContext
import com.dz.libraries.utilities.DateTimeUtility
import com.dz.libraries.views.recyclerviews.ExtRecyclerViewAdapter
import com.dz.libraries.views.recyclerviews.ExtRecyclerViewHolder
import com.dz.models.responses.EventResponse
import com.dz.ui.R
import com.dz.ui.databinding.ItemEventBinding
import com.dz.utilities.AppUtility

class EventAdapter : ExtRecyclerViewAdapter<EventResponse, EventAdapter.ViewHolder> {
    /**
     * When this is false, ivAvatar is set to GONE and no image is loaded; the constructor defaults
     * it to true.
     */
    var isVisibleImage: Boolean
    var itemConsumer: (EventResponse) -> Unit

    constructor(context: Context, items: ArrayList<EventResponse>?, isVisibleImage: Boolean = true, itemConsumer: (EventResponse) -> Unit) : super(context, items) {
        this.isVisibleImage = isVisibleImage
        this.itemConsumer = itemConsumer
    }

    override fun getLayoutId(viewType: Int) = R.layout.item_event
    override fun onCreateHolder(view: View, viewType: Int, parent: ViewGroup): ViewHolder {
        // attachToParent is false so that RecyclerView can attach the row itself.
        val binding = ItemEventBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, data: EventResponse?, position: Int) {
        // A null item is skipped, so the row keeps whatever it showed from its previous binding.
        data?.let { holder.bindItem(it, itemConsumer, context, isVisibleImage, this, position) }
    }

    class ViewHolder(var view: ItemEventBinding) : ExtRecyclerViewHolder(view.root) {
        fun bindItem(data: EventResponse, itemConsumer: (EventResponse) -> Unit, context: Context, isVisibleImage: Boolean, adapter: EventAdapter, position: Int) {
            view.apply {
                if (isVisibleImage) {
                    ivAvatar.visibility = View.VISIBLE
                    // Posting defers the load until after layout, when ivAvatar's width and height
                    // are measured and can be used as the resize target.
                    ivAvatar.post {
                        val url = AppUtility.resizeImage(data.photoUrl, ivAvatar.width, ivAvatar.height)
                        AppUtility.loadGlideRounded(context, url, AppUtility.logoContact, ivAvatar, 1)
                    }
                } else {
                    ivAvatar.visibility = View.GONE
                }

                tvTitle.text = data.title
                tvContent.text = data.description
                // timeEvent!! throws a NullPointerException for any event without a timeEvent.
                tvTimeEvent.text = DateTimeUtility.formatTime(data.timeEvent!!, "HH:mm")
                // Day and month are formatted separately. For 5 March, "dd" gives "05" and "MM"
                // gives "03", which toInt turns into 3 for getMonthName, so the label reads "05 "
                // followed by that month's name.
                tvMonth.text = "${DateTimeUtility.formatTime(data.timeEvent!!, "dd")} ${AppUtility.getMonthName(DateTimeUtility.formatTime(data.timeEvent!!, "MM").toInt(), context)}"


                if (data.isUnread) {
                    ivRead.visibility = View.VISIBLE
                } else {
                    ivRead.visibility = View.GONE
                }

                // Runs after the isUnread branch so that an already loaded urlDetail hides ivRead
                // even when isUnread is true.
                if (AppContext.arrUrlLoaded.any { it == data.urlDetail }) {
                    ivRead.visibility = View.GONE
                }

                // Clears isUnread and rebinds this row before handing the item to itemConsumer.
                itemView.setOnClickListener {
                    data.isUnread = false
                    // position is the value captured when this row was bound. Rebinding it redraws
                    // ivRead from the cleared isUnread flag.
                    adapter.notifyItemChanged(position)

                    itemConsumer(data)
                }
            }
        }

    }
}
