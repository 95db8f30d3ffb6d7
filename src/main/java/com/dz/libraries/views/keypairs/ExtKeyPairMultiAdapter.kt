/*
 * Each row is a CheckedTextView from ext_key_pair_item. It shows the pair's value as text and its
 * selected flag as the check mark, tinted with the colour resource passed in. The adapter keeps no
 * selection state of its own: a toggle writes straight into the ExtKeyPair objects it was given,
 * so the caller reads selection back from its own list.
 */
package com.dz.libraries.views.keypairs

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.dz.libraries.R
import com.dz.libraries.views.recyclerviews.ExtRecyclerViewAdapter
import com.dz.libraries.views.recyclerviews.ExtRecyclerViewHolder

/**
 * Rows of the key-pair dialogs, checked when selected. A tap toggles the row, or, when an
 * itemConsumer is given (single choice), hands the row to it.
 */
class ExtKeyPairMultiAdapter(
    context: Context,
    items: ArrayList<ExtKeyPair>?,
    @ColorRes private val colorText: Int,
    private val itemConsumer: ((ExtKeyPair) -> Unit)? = null
) : ExtRecyclerViewAdapter<ExtKeyPair, ExtRecyclerViewHolder>(context, items) {

    override fun getLayoutId(viewType: Int): Int = R.layout.ext_key_pair_item

    override fun onCreateHolder(view: View, viewType: Int, parent: ViewGroup): ExtRecyclerViewHolder =
        ExtRecyclerViewHolder(view)

    override fun onBindViewHolder(holder: ExtRecyclerViewHolder, data: ExtKeyPair, position: Int) {
        val ctvKeyPair = holder.itemView.findViewById<CheckedTextView>(R.id.ctvKeyPair)
        ctvKeyPair.text = data.value
        ctvKeyPair.isChecked = data.selected
        ctvKeyPair.setTextColor(ContextCompat.getColor(context, colorText))
        // A new listener is set on every bind, replacing the one left from the item this recycled
        // view showed before.
        holder.itemView.setOnClickListener {
            if (itemConsumer != null) {
                itemConsumer.invoke(data)
            } else {
                data.selected = !data.selected
                // adapterPosition is read at tap time, not the bound position, so the redrawn row
                // is where the item sits now even after rows above it were inserted or removed.
                notifyItemChanged(holder.adapterPosition)
            }
        }
    }
}
