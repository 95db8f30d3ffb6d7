/*
 * Turns each relative into a row showing the name, email, phone number and relationship, each
 * filled into a string resource pattern. A tap on a row passes that relative to callConsumer, and
 * the caller decides what happens. The context given to the constructor is used only to look up
 * the format strings.
 */
package com.dz.ui.fragment.tabChild.child360.attendance.detail.dialog.call.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dz.commons.adapter.BaseRecycleAdapter
import com.dz.libraries.views.recyclerviews.ExtRecyclerViewHolder
import com.dz.models.responses.RelativeResponse
import com.dz.ui.R
import com.dz.ui.databinding.ItemCallDialogBinding

class CallAdapter(
    var context: Context,
    var callConsumer: ((RelativeResponse) -> Unit)
) : BaseRecycleAdapter<RelativeResponse, CallAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCallDialogBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // listItems comes from the base adapter. The position indexes straight into it.
        holder.bindItem(listItems[position], callConsumer, context)
    }

    class ViewHolder(var view: ItemCallDialogBinding) :
        ExtRecyclerViewHolder(view.root) {
        fun bindItem(
            data: RelativeResponse,
            callConsumer: ((RelativeResponse) -> Unit),
            context: Context
        ) {
            view.apply {
                // The listener is set again on every bind, so a reused row reports the relative it
                // now shows and not an earlier one.
                itemView.setOnClickListener {
                    callConsumer(data)
                }
                tvName.text =data.name
                tvEmail.text = String.format(context.getString(R.string.email_call), data.email)
                // The phone line is always shown, even when the number is empty. Only the email
                // line below is hidden in that case.
                tvPhoneNumber.text = String.format(context.getString(R.string.phone_call), data.phoneNumber)
                tvRelative.text = String.format(context.getString(R.string.relative_call), data.relationship)
                // An empty email hides its row with GONE, so the space closes up. Any other value
                // makes it visible again, which matters for reused rows.
                tvEmail.visibility = if (data.email.isNotEmpty()) View.VISIBLE else View.GONE
            }
        }
    }
}
