/*
 * Wraps a RecyclerView in a LinearLayout and adds pull-to-refresh, an empty-data message and
 * paging. The view inflates its own layout, collects settings through chained setters, and wires
 * them to the RecyclerView in build(). Item operations go to a NewExtRecyclerViewAdapter, and
 * afterwards the message's visibility is recomputed. Call setAdapter and the other setters before
 * build(), and build() before the loading, clear or addItems methods, because those use the
 * lateinit endlessScrollListener. Most methods throw NullPointerException when no adapter has been
 * set.
 */
package com.dz.libraries.views.recyclerviews.NewExtRecycleView

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dz.libraries.R
import com.dz.libraries.models.IModel
import com.dz.libraries.utilities.CollectionUtility
import com.dz.libraries.utilities.StringUtility
import com.dz.libraries.views.recyclerviews.ExtRecyclerViewAdapter
import com.dz.libraries.views.recyclerviews.ExtRecyclerViewEndlessScrollListener
import com.dz.libraries.views.recyclerviews.ExtRecyclerViewHolder
import com.dz.libraries.views.recyclerviews.MyDivider
import com.dz.libraries.views.recyclerviews.MyDividerHeavy
import com.dz.libraries.views.textviews.ExtTextView

class NewExtRecyclerView<T : IModel, VH : ExtRecyclerViewHolder> : LinearLayout {
    companion object {
        /**
         * Shared by every instance through the companion object. It is used for the view cache
         * size in build() and for last-page detection in addItems(). At 0, the cache size is left
         * alone and only a null or empty page counts as the last one.
         */
        var numberPerPage = 0
    }

    private lateinit var tvMessage: ExtTextView
    private var enableHeavyLine: Boolean = false
    private var enableLine: Boolean = false
    private var hasFixedSize: Boolean = false
    private var loadMoreConsumer: (() -> Unit)? = null
    private var loadHeaderConsumer: (() -> Unit)? = null
    private var refreshConsumer: (() -> Unit)? = null
    private lateinit var layoutManager: RecyclerView.LayoutManager
    private var mAdapter: NewExtRecyclerViewAdapter<T, VH>? = null
    private var loadingLayout: Int = 0
    private lateinit var endlessScrollListener: ExtRecyclerViewEndlessScrollListener

    private lateinit var swSwipeRefreshLayout: SwipeRefreshLayout
    private lateinit var rvRecyclerView: RecyclerView

    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        // Attaches the inflated children to this view, so the findViewById calls below can find
        // them.
        View.inflate(context, R.layout.paging_recyclerview, this)

        // Default vertical list, used unless setLayoutManager replaces it before build().
        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        swSwipeRefreshLayout = findViewById(R.id.swSwipeRefreshLayout)
        rvRecyclerView = findViewById(R.id.rvRecyclerView)
        tvMessage = findViewById(R.id.tvMessage)

        tvMessage.visibility = View.GONE

        // Reads the ExtRecyclerView styleable attributes, and the TypedArray is recycled only
        // after the last read below.
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.ExtRecyclerView)
        val rvSwipeRefreshIndicatorColor = typeArray.getColor(
            R.styleable.ExtRecyclerView_rvSwipeRefreshIndicatorColor,
            ContextCompat.getColor(context, R.color.colorAccent)
        )
        swSwipeRefreshLayout.setColorSchemeColors(rvSwipeRefreshIndicatorColor)

        rvRecyclerView.isVerticalScrollBarEnabled =
            typeArray.getBoolean(R.styleable.ExtRecyclerView_rvScrollbarVisible, false)

        // The no-data text is set only through doIfPresent, so otherwise the layout's own text for
        // tvMessage stays.
        StringUtility.with(typeArray.getString(R.styleable.ExtRecyclerView_rvNoDataMessage))
            .doIfPresent {
                tvMessage.text = it
            }

        typeArray.recycle()
    }

    /**
     * Returns the stored adapter cast to ExtRecyclerViewAdapter, and throws NullPointerException
     * if setAdapter was never called.
     */
    fun getAdapter(): ExtRecyclerViewAdapter<T, VH> {
        val adapter = mAdapter ?: throw NullPointerException()

        return adapter as ExtRecyclerViewAdapter<T, VH>
    }

    // The loading row is not counted as an item
    val itemCount: Int
        get() {
        val adapter = mAdapter ?: throw NullPointerException()

        // Example: with 10 items and the loading row shown, the adapter reports 11 and this
        // returns 10.
        return if (adapter.isLoading()) {
            adapter.getItemCount() - 1
        } else {
            adapter.getItemCount()
        }
    }

    val items: ArrayList<T>?
        get() {
        val adapter = mAdapter ?: throw NullPointerException()

        return adapter.items
    }

    /**
     * Replacing the whole list also ends any loading state, then shows the message if the adapter
     * ends up empty.
     */
    fun setItems(its: ArrayList<T>?) {
        val adapter = mAdapter ?: throw NullPointerException()

        adapter.setItems(its)

        hideLoading()
        displayMessage()
    }

    fun setAdapter(adapter: NewExtRecyclerViewAdapter<T, VH>): NewExtRecyclerView<T, VH> {
        this.mAdapter = adapter

        return this
    }

    fun hasFixedSize(hasFixedSize: Boolean): NewExtRecyclerView<T, VH> {
        this.hasFixedSize = hasFixedSize

        return this
    }

    fun setLayoutManager(layoutManager: RecyclerView.LayoutManager): NewExtRecyclerView<T, VH> {
        this.layoutManager = layoutManager

        return this
    }

    fun setLoadMoreListener(loadMoreConsumer: (() -> Unit)? = null): NewExtRecyclerView<T, VH> {
        this.loadMoreConsumer = loadMoreConsumer

        return this
    }

    fun setLoadHeaderListener(loadHeaderConsumer: (() -> Unit)? = null): NewExtRecyclerView<T, VH> {
        this.loadHeaderConsumer = loadHeaderConsumer

        return this
    }

    fun setRefreshListener(refreshConsumer: (() -> Unit)? = null): NewExtRecyclerView<T, VH> {
        this.refreshConsumer = refreshConsumer

        return this
    }

    fun setLoadingLayout(loadingLayout: Int): NewExtRecyclerView<T, VH> {
        this.loadingLayout = loadingLayout

        return this
    }

    /**
     * Each run adds decorations and a scroll listener again, so one call per view keeps them from
     * stacking.
     */
    fun build() {
        val adapter = mAdapter ?: throw NullPointerException()

        // Pull-to-refresh is enabled only if a refresh consumer was set before build().
        swSwipeRefreshLayout.isEnabled = refreshConsumer != null
        swSwipeRefreshLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // A pull first clears the items and resets paging, then stops the spinner, and
                // only then asks the consumer to reload.
                clear()

                swSwipeRefreshLayout.isRefreshing = false
                refreshConsumer?.invoke()
            }
        })

        if (enableLine)
            rvRecyclerView.addItemDecoration(MyDivider(context))
        if (enableHeavyLine)
            rvRecyclerView.addItemDecoration(MyDividerHeavy(context))
        if (numberPerPage != 0)
            rvRecyclerView.setItemViewCacheSize(numberPerPage)

        // The loading layout is handed to the adapter before the adapter is attached to the
        // RecyclerView.
        adapter.setLoadingLayout(loadingLayout)

        rvRecyclerView.layoutManager = layoutManager
        rvRecyclerView.setHasFixedSize(hasFixedSize)
        rvRecyclerView.adapter = mAdapter

        // The listener is built from the manager just attached, so a setLayoutManager call after
        // build() does not reach it. The page number passed to onLoadMore is not forwarded to the
        // consumer.
        endlessScrollListener = object : ExtRecyclerViewEndlessScrollListener(rvRecyclerView.layoutManager!!) {
            override fun onLoadMore(page: Int) {
                loadMoreConsumer?.invoke()
            }

            override fun onLoadHeader() {
                loadHeaderConsumer?.invoke()
            }
        }
        rvRecyclerView.addOnScrollListener(endlessScrollListener)
    }

    fun scrollBottom() {
        val items = this.items
        // Example: with 5 items it scrolls to position 4, and with no item list it goes to
        // position 0.
        rvRecyclerView.scrollToPosition(if (items != null) items.size - 1 else 0)
    }

    private fun displayMessage() {
        // Uses the raw adapter count, which includes the loading row, so the message stays hidden
        // while that row is present.
        tvMessage.visibility = if (mAdapter != null && mAdapter!!.getItemCount() > 0) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    /**
     * Marking the listener as loading, and hiding the message, go together with adding the
     * adapter's loading row.
     */
    fun showLoading() {
        val adapter = mAdapter ?: throw NullPointerException()

        adapter.showLoading()

        tvMessage.visibility = View.GONE

        endlessScrollListener.setLoading(true)
    }

    fun hideLoading() {
        val adapter = mAdapter ?: throw NullPointerException()

        adapter.hideLoading()
        endlessScrollListener.setLoading(false)
    }

    fun clear() {
        mAdapter ?: throw NullPointerException()

        tvMessage.visibility = View.GONE

        // Paging state is reset before the items are cleared, so the next load starts again from
        // the first page.
        endlessScrollListener.resetState()
        mAdapter!!.clear()
    }

    fun getItem(position: Int): T? {
        val adapter = mAdapter ?: throw NullPointerException()

        return adapter.getItem(position)
    }

    fun addItem(item: T?) {
        val adapter = mAdapter ?: throw NullPointerException()

        adapter.addItem(item)
    }

    fun addItem(index: Int, item: T) {
        val adapter = mAdapter ?: throw NullPointerException()

        adapter.addItem(index, item)
    }

    fun addItems(items: ArrayList<T>?) {
        mAdapter ?: throw NullPointerException()

        // Example: with numberPerPage 20, a page of 12 items (or null, or an empty list) marks the
        // listener's last page.
        if (CollectionUtility.isNullOrEmpty(items) || CollectionUtility.with(items).size < numberPerPage) {
            endlessScrollListener.setLastPage(true)
        }

        // Loading ends before the new items are appended, and the message is recomputed from the
        // final count.
        hideLoading()
        mAdapter!!.addItems(items)
        displayMessage()
    }

    /**
     * Prepending items changes neither the loading state nor the last-page flag.
     */
    fun addItemsHeader(items: ArrayList<T>?) {
        val adapter = mAdapter ?: throw NullPointerException()

        adapter.addItemsHeader(items)
        displayMessage()
    }

    fun update(index: Int, item: T) {
        val adapter = mAdapter ?: throw NullPointerException()

        adapter.update(index, item)
    }

    fun removeItem(item: T) {
        val adapter = mAdapter ?: throw NullPointerException()

        adapter.removeItem(item)
        displayMessage()
    }

    fun removeItem(index: Int) {
        val adapter = mAdapter ?: throw NullPointerException()

        // An index of -1 is skipped, so a not-found result from an index lookup can be passed
        // straight in, and the message is still refreshed.
        if (index != -1) {
            adapter.removeItem(index)
        }
        displayMessage()
    }

    fun notifyDataSetChanged() {
        val adapter = mAdapter ?: throw NullPointerException()

        adapter.notifyDataSetChanged()
        displayMessage()
    }

    fun enableLine(active: Boolean): NewExtRecyclerView<T, VH> {
        this.enableLine = active

        return this
    }

    fun enableHeavyLine(active: Boolean): NewExtRecyclerView<T, VH> {
        this.enableHeavyLine = active

        return this
    }

    /**
     * Unlike enableLine, this adds the decoration at once rather than in build(), which works
     * because rvRecyclerView is found during construction.
     */
    fun setDecoration(deco: RecyclerView.ItemDecoration): NewExtRecyclerView<T, VH> {
        this.rvRecyclerView.addItemDecoration(deco)

        return this
    }
}
