/*
 * Binds Teacher360Response items to item_teacher_360 rows showing a title and an icon. A tapped
 * item goes to the itemConsumer lambda given at construction. The adapter hands each non-null item
 * to its ViewHolder, which fills the views and sets the click listener.
 */
package com.dz.ui.fragment.tabChild.child360.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.dz.libraries.views.recyclerviews.ExtRecyclerViewAdapter
import com.dz.libraries.views.recyclerviews.ExtRecyclerViewHolder
import com.dz.models.responses.Teacher360Response
import com.dz.ui.R
import com.dz.ui.databinding.ItemTeacher360Binding

class Teacher360Adapter(context: Context, items: ArrayList<Teacher360Response>?, var itemConsumer: (Teacher360Response) -> Unit) :
    ExtRecyclerViewAdapter<Teacher360Response, Teacher360Adapter.ViewHolder>(context, items) {

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_teacher_360
    }

    override fun onCreateHolder(view: View, viewType: Int, parent: ViewGroup): ViewHolder {
        // Inflates the row through view binding with attachToRoot false, so the RecyclerView
        // attaches it itself.
        val binding = ItemTeacher360Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, data: Teacher360Response?, position: Int) {
        data?.let {
            holder.bindItem(it, itemConsumer, context)
        }
    }

    class ViewHolder(var view: ItemTeacher360Binding) : ExtRecyclerViewHolder(view.root) {
        fun bindItem(data: Teacher360Response, itemConsumer: (Teacher360Response) -> Unit, context: Context) {
            view.tvTitle.text = data.title
            // data.drawable is a drawable resource ID resolved against the given context.
            view.ivIcon.setImageDrawable(ContextCompat.getDrawable(context, data.drawable))
            // This is set on every bind so a recycled holder reports its current item, not the one
            // it showed before.
            itemView.setOnClickListener {
                itemConsumer(data)
            }
        }
    }
}
