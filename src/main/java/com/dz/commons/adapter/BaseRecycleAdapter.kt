/*
 * Keeps an in-memory list for a RecyclerView adapter and changes it only through mutators that
 * each end with a full notifyDataSetChanged refresh. Bulk adds append, then drop duplicates,
 * keeping the first occurrence of each item in order.
 */
package com.dz.commons.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

open class BaseRecycleAdapter<T, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {
    var listItems: ArrayList<T> = arrayListOf()

    override fun getItemCount(): Int = listItems.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        TODO("not implemented")

    override fun onBindViewHolder(holder: VH, position: Int) {
        // Nothing to bind by default; subclasses bind their own views
    }

    fun setDataList(items: ArrayList<T>) {
        listItems.clear()
        addDataList(items)
    }

    fun addDataList(items: ArrayList<T>?) {
        // A null list leaves the items untouched and triggers no refresh.
        items?.let {
            listItems.addAll(it)
            // distinct compares with equals, so merging [a,b] with [b,c] gives [a,b,c].
            val distinctItems = listItems.distinct<T>()
            listItems.clear()
            listItems.addAll(distinctItems)
            notifyDataSetChanged()
        }
    }

    fun clearData() {
        listItems.clear()
        notifyDataSetChanged()
    }

    fun getListItemsAsList(): List<T> = listItems

    fun removeItem(item: T) {
        listItems.remove(item)
        notifyDataSetChanged()
    }

    fun addItem(item: T) {
        listItems.add(item)
        notifyDataSetChanged()
    }

    fun addFirstItem(item: T) {
        listItems.add(0, item)
        notifyDataSetChanged()
    }

    fun addItemLastIndex(item: T) {
        // Inserts just before the current last element: adding c to [a,b] gives [a,c,b].
        listItems.add(listItems.size - 1, item)
        notifyDataSetChanged()
    }
}
