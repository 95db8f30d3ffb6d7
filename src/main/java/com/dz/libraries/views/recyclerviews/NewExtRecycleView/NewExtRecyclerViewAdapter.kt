/*
 * Drives a RecyclerView from one list in which a null entry stands for a loading row. Subclasses
 * supply the layouts, the holders and the binding for real items. The adapter picks the row type,
 * inflates the view and forwards to those hooks. The public mutators change the list and then send
 * the matching notify call, and each returns this so calls can be chained. showLoading and
 * hideLoading add or remove the null marker, and isLoading checks for it.
 */
package com.dz.libraries.views.recyclerviews.NewExtRecycleView

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dz.libraries.R
import com.dz.libraries.utilities.CollectionUtility
import com.dz.libraries.utilities.OptionalUtility
import com.dz.libraries.views.recyclerviews.ExtRecyclerViewHolder

abstract class NewExtRecyclerViewAdapter<T, VH : ExtRecyclerViewHolder>(
    ctx: Context,
    its: ArrayList<out T?>? = null
) :
    RecyclerView.Adapter<ExtRecyclerViewHolder>() {

    companion object {
        private const val TYPE_ITEM = 0

        private const val TYPE_ITEM_OTHER = 1

        private const val TYPE_LOADING = 2
    }

    /**
     * A value of 0 means no custom loading layout has been set, so R.layout.recyclerview_loadmore
     * is used.
     */
    private var loadingId: Int = 0

    /**
     * A null entry gives TYPE_LOADING, and every non-null entry gives TYPE_ITEM.
     */
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position) == null) TYPE_LOADING else TYPE_ITEM
    }

    protected var context: Context = ctx

    private var layoutInflater: LayoutInflater = LayoutInflater.from(ctx)

    var items: ArrayList<T>? = its as ArrayList<T>?
        private set

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExtRecyclerViewHolder {
        return when (viewType) {
            TYPE_ITEM -> {
                var view =
                    layoutInflater.inflate(getLayoutId(viewType), parent, false)
                onCreateHolder(view, viewType, parent)
            }
            TYPE_ITEM_OTHER -> {
                var view =
                    layoutInflater.inflate(getLayoutIdOther(viewType), parent, false)
                onCreateHolderOther(view, viewType, parent)
            }
            else -> {
                // Every view type other than the two item types, including TYPE_LOADING, gets a
                // LoadingHolder.
                var view = layoutInflater.inflate(
                    if (loadingId == 0)
                        R.layout.recyclerview_loadmore
                    else
                        loadingId, parent, false
                )
                LoadingHolder(view)
            }
        }
    }

    /**
     * Loading rows fall through both branches, so they are never passed to the subclass for
     * binding.
     */
    override fun onBindViewHolder(holder: ExtRecyclerViewHolder, position: Int) {
        if (getItemViewType(position) == TYPE_ITEM && !OptionalUtility.isNullOrEmpty(
                getItem(position)
            )
        ) {
            onBindViewHolder(holder as VH, getItem(position) as T, position)
        } else if (getItemViewType(position) == TYPE_ITEM_OTHER && !OptionalUtility.isNullOrEmpty(
                getItem(position)
            )
        ) {
            onBindViewHolderOther(holder as VH, getItem(position) as T, position)
        }
    }

    /**
     * The count includes the null loading entry, so the loading row takes up a position.
     */
    override fun getItemCount(): Int {
        return CollectionUtility.with(items).size
    }

    protected abstract fun getLayoutId(viewType: Int): Int

    protected abstract fun getLayoutIdOther(viewType: Int): Int

    protected abstract fun onCreateHolder(view: View, viewType: Int, parent: ViewGroup): VH

    protected abstract fun onCreateHolderOther(view: View, viewType: Int, parent: ViewGroup): VH

    protected abstract fun onBindViewHolder(holder: VH, data: T?, position: Int)

    protected abstract fun onBindViewHolderOther(holder: VH, data: T?, position: Int)

    fun setLoadingLayout(loadingId: Int): NewExtRecyclerViewAdapter<T, VH> {
        this.loadingId = loadingId
        return this
    }

    /**
     * A null or empty input returns early, so setItems can't be used to empty the list; clear does
     * that.
     */
    fun setItems(its: ArrayList<T>?): NewExtRecyclerViewAdapter<T, VH> {
        if (CollectionUtility.isNullOrEmpty(its)) return this

        CollectionUtility.with(items).doIfEmpty { items = ArrayList() }

        // The input is copied before items is cleared, so passing the adapter's own items list
        // doesn't wipe out the data being added.
        val copy = ArrayList(its!!)
        items!!.clear()
        items!!.addAll(copy)

        notifyDataSetChanged()
        return this
    }

    fun getItem(position: Int): T? {
        // With no list this returns null, which getItemViewType then treats as a loading row.
        return if (CollectionUtility.isNullOrEmpty(items)) null else items!![position]
    }

    fun addItem(item: T?): NewExtRecyclerViewAdapter<T, VH> {
        CollectionUtility.with(items).doIfEmpty { items = ArrayList() }

        items!!.add(item as T)
        // The new item is the last one. For example, adding to 2 items gives itemCount 3, so
        // position 2 is reported.
        notifyItemInserted(itemCount - 1)

        return this
    }

    fun addItem(index: Int, item: T?): NewExtRecyclerViewAdapter<T, VH> {
        CollectionUtility.with(items).doIfEmpty { items = ArrayList() }

        items!!.add(index, item as T)
        notifyItemInserted(index)

        return this
    }

    fun addItems(its: ArrayList<T>?): NewExtRecyclerViewAdapter<T, VH> {
        if (CollectionUtility.isNullOrEmpty(its)) return this

        CollectionUtility.with(items).doIfEmpty { items = ArrayList() }

        // The start index is read before addAll. For example, 5 existing items plus 3 new ones
        // gives inserted positions 5 to 7.
        val indexStart: Int = itemCount

        items!!.addAll(its!!)
        notifyItemRangeInserted(indexStart, its.size)

        return this
    }

    fun addItemsHeader(its: ArrayList<T>?): NewExtRecyclerViewAdapter<T, VH> {
        if (CollectionUtility.isNullOrEmpty(its)) return this

        CollectionUtility.with(items).doIfEmpty { items = ArrayList() }

        val indexStart = 0

        // The new items go in before the existing ones, so the range always starts at position 0.
        items!!.addAll(indexStart, its!!)
        notifyItemRangeInserted(indexStart, its.size)

        return this
    }

    fun update(index: Int, item: T?): NewExtRecyclerViewAdapter<T, VH> {
        if (CollectionUtility.isNullOrEmpty(items)) return this

        items!![index] = item as T
        notifyItemChanged(index)

        return this
    }

    fun removeItem(item: T?): NewExtRecyclerViewAdapter<T, VH> {
        if (CollectionUtility.isNullOrEmpty(items)) return this

        // indexOf returns -1 when the item is absent, and the index overload ignores that value.
        // Passing null removes the first loading marker.
        val index: Int = items!!.indexOf(item as T)
        removeItem(index)

        return this
    }

    fun removeItem(index: Int): NewExtRecyclerViewAdapter<T, VH> {
        // Any negative index, such as -1 from a failed lookup, is ignored.
        if (CollectionUtility.isNullOrEmpty(items) || index <= -1) return this

        items!!.removeAt(index)
        notifyItemRemoved(index)

        return this
    }

    fun clear(): NewExtRecyclerViewAdapter<T, VH> {
        if (CollectionUtility.isNullOrEmpty(items)) return this

        items!!.clear()

        notifyDataSetChanged()

        return this
    }

    fun isLoading(): Boolean {
        if (CollectionUtility.isNullOrEmpty(items)) return false

        // A null entry marks the loading row
        return items!!.contains(null as T)
    }

    fun showLoading(): NewExtRecyclerViewAdapter<T, VH> {
        CollectionUtility.with(items).doIfEmpty { items = ArrayList() }
        // The marker is appended only when no null entry exists, so repeated calls add a single
        // loading row.
        if (!items!!.contains(null as T)) addItem(null)

        return this
    }

    fun hideLoading(): NewExtRecyclerViewAdapter<T, VH> {
        // Removes the first null entry. This does nothing when the list has no marker or is empty.
        removeItem(null)

        return this
    }

    /**
     * Adds nothing to ExtRecyclerViewHolder; it only gives loading rows their own holder type.
     */
    private class LoadingHolder(itemView: View) : ExtRecyclerViewHolder(itemView)
}
