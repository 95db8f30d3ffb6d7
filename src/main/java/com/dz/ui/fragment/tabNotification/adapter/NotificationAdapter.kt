/*
 * Shows a list of NotificationResponse items in a RecyclerView using the item_notification layout.
 * The base adapter creates holders through onCreateHolder and fills them through onBindViewHolder.
 * Each ViewHolder sets the title, content, formatted time, a background chosen by read state and
 * an icon. It also routes a tap on the row to itemConsumer with that item and its position.
 */
package com.dz.ui.fragment.tabNotification.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dz.libraries.utilities.DateTimeUtility
import com.dz.libraries.views.recyclerviews.ExtRecyclerViewAdapter
import com.dz.libraries.views.recyclerviews.ExtRecyclerViewHolder
import com.dz.models.responses.NotificationResponse
import com.dz.ui.R
import com.dz.ui.databinding.ItemNotificationBinding
import java.util.ArrayList

class NotificationAdapter(
    context: Context,
    items: ArrayList<NotificationResponse>?,
    var itemConsumer: ((NotificationResponse, Int) -> Unit)
) : ExtRecyclerViewAdapter<NotificationResponse, NotificationAdapter.ViewHolder>(
    context, items
) {

    override fun onBindViewHolder(holder: ViewHolder, data: NotificationResponse?, position: Int) {
        // A null item skips binding, so a recycled holder keeps whatever it last showed.
        if (data != null) holder.bindItem(data, itemConsumer, position)
    }

    override fun getLayoutId(viewType: Int): Int = R.layout.item_notification

    /**
     * The supplied view is not used. A new binding is inflated with attachToRoot false because
     * RecyclerView attaches the row itself.
     */
    override fun onCreateHolder(view: View, viewType: Int, parent: ViewGroup): ViewHolder =
        ViewHolder(
            ItemNotificationBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    class ViewHolder(var view: ItemNotificationBinding) : ExtRecyclerViewHolder(view.root) {
        fun bindItem(
            data: NotificationResponse, itemConsumer: ((NotificationResponse, Int) -> Unit), position: Int
        ) {
            view.apply {
                tvTitle.text = data.title
                tvContent.text = data.content
                tvDate.text = DateTimeUtility.formatTime(data.createAt, "HH:mm dd/MM/yyyy")
                // Read items get bg_more_view and unread items get bg_unread_noti. Both branches
                // set a resource, so recycled rows never keep the wrong state.
                llRoot.setBackgroundResource(if (data.isRead) R.drawable.bg_more_view else R.drawable.bg_unread_noti)
                ivIcon.setImageResource(getIconNotification(data.type))

                // The listener is replaced on every bind, so it captures this bind's item and
                // position. The position is not updated if the item later moves.
                itemView.setOnClickListener {
                    itemConsumer.invoke(data, position)
                }
            }

        }

        private fun getIconNotification(type: String): Int {
            return 0
        }
    }
}
