/*
 * A plain ViewHolder over itemView, used as it is or subclassed.
 */
package com.dz.libraries.views.recyclerviews

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class ExtRecyclerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
