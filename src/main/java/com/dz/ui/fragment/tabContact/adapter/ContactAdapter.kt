/*
 * Displays a list of contact items in a RecyclerView, one item_contact row per ContactResponse.
 * The adapter inflates a view binding for each holder and passes each non-null item to
 * ViewHolder.bindItem, along with the adapter-wide type and click callback. The type decides
 * whether a row shows the sender, the distributor or the receiver, and row taps go to itemConsumer
 * with the item and its position.
 */
package com.dz.ui.fragment.tabContact.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dz.libraries.utilities.DateTimeUtility
import com.dz.libraries.views.recyclerviews.ExtRecyclerViewAdapter
import com.dz.libraries.views.recyclerviews.ExtRecyclerViewHolder
import com.dz.models.responses.ContactResponse
import com.dz.ui.R
import com.dz.ui.databinding.ItemContactBinding
import com.dz.utilities.AppUtility
import java.util.ArrayList

class ContactAdapter(
    context: Context,
    items: ArrayList<ContactResponse>,
    var type: Int,
    var itemConsumer: (ContactResponse,Int) -> Unit
) : ExtRecyclerViewAdapter<ContactResponse, ContactAdapter.ViewHolder>(context, items) {

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_contact
    }

    /**
     * The view argument is not used. The holder wraps a fresh ItemContactBinding inflated against
     * parent without attaching it, which leaves attachment to the RecyclerView.
     */
    override fun onCreateHolder(view: View, viewType: Int, parent: ViewGroup): ViewHolder {
        val itemBinding = ItemContactBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    /**
     * Null items are skipped, so such a row keeps whatever its holder showed last.
     */
    override fun onBindViewHolder(holder: ViewHolder, data: ContactResponse?, position: Int) {
        if (data != null) holder.bindItem(data, itemConsumer,type, position, context)
    }


    class ViewHolder(var view: ItemContactBinding) : ExtRecyclerViewHolder(view.root) {

        fun bindItem(
            data: ContactResponse,
            itemConsumer: (ContactResponse,Int) -> Unit,
            type: Int,
            position: Int,
            context: Context
        ) {
            view.tvTitle.text = data.title
            view.tvContent.text = data.description
            view.tvContent.visibility = if( data.description.isNullOrEmpty()) View.GONE else View.VISIBLE

            view.tvDate.text = DateTimeUtility.formatTime(data.createAt!! ,"dd/MM/yyyy")
            itemView.setOnClickListener { itemConsumer(data,position)}
            AppUtility.loadGlide(context, data.avatar, AppUtility.logo, view.ivAvatar)

            // All three optional parts are hidden first, so only what the type below enables is
            // shown. Any type other than 0, 1 or 2 leaves them hidden, and llSender is never made
            // visible here.
            view.tvParent.visibility = View.GONE
            view.tvAssign.visibility = View.GONE
            view.llSender.visibility = View.GONE
            // Type 0 shows the sender, and type 1 shows the sender plus the distributor. Type 2
            // shows the receiver instead and keeps the click listener set above.
            when (type) {
                0 -> {
                    view.tvParent.visibility = View.VISIBLE
                    view.tvParent.text = data.sender
                    itemView.setOnClickListener { itemConsumer(data, position) }
                }
                1 -> {
                    view.tvParent.visibility = View.VISIBLE
                    view.tvParent.text = data.sender
                    view.tvAssign.text = data.distributor
                    view.tvAssign.visibility = View.VISIBLE
                    itemView.setOnClickListener { itemConsumer(data, position) }
                }
                2 -> {
                    view.tvParent.visibility = View.VISIBLE
                    view.tvParent.text = data.receiver
                }
            }
            view.notificationsBadge.visibility =
                if (data.isUnread) View.VISIBLE else View.GONE
        }
    }
}
