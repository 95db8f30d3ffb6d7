/*
 * Wraps a swipe-to-refresh layout, a ShimmerRecyclerView and a no-data message in one
 * LinearLayout, and pages data through an ExtRecyclerViewAdapter. Callers chain the setters and
 * then must call build(), which wires the stored settings into the recycler and creates the
 * endless scroll listener. That listener is lateinit and assigned only in build(), so showLoading,
 * hideLoading, clear, setItems and addItems fail before it runs. Every item and loading method
 * throws NullPointerException when no adapter was set. New data hides the loading row and then
 * shows the message only when the adapter holds no rows.
 */
package com.dz.libraries.views.recyclerviews.shimmer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.dz.libraries.R
import com.dz.libraries.models.IModel
import com.dz.libraries.utilities.CollectionUtility
import com.dz.libraries.utilities.StringUtility
import com.dz.libraries.views.recyclerviews.ExtRecyclerViewAdapter
import com.dz.libraries.views.recyclerviews.ExtRecyclerViewEndlessScrollListener
import com.dz.libraries.views.recyclerviews.ExtRecyclerViewHolder
import com.dz.libraries.views.textviews.ExtTextView

class ExtShimmerRecyclerView<T : IModel, VH : ExtRecyclerViewHolder> : LinearLayout {

    /**
     * Lives in the companion, so one value is shared by every instance of this view.
     */
    companion object {
        /**
         * Zero leaves the item view cache size untouched in build(), and in addItems no page can
         * be shorter than zero, so only a null or empty page marks the last page.
         */
        private var numberPerPage: Int = 0

        fun setNumberPerPage(numberPerPage: Int) {
            this.numberPerPage = numberPerPage
        }
    }

    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs,
            defStyleAttr) {
        initView(context, attrs)
    }

    private lateinit var swSwipeRefreshLayout: SwipeRefreshLayout
    private lateinit var rvRecyclerView: ShimmerRecyclerView
    private lateinit var tvMessage: ExtTextView

    private var mAdapter: ExtRecyclerViewAdapter<T, VH>? = null

    private lateinit var layoutManager: RecyclerView.LayoutManager

    private var hasFixedSize = false

    private lateinit var endlessScrollListener: ExtRecyclerViewEndlessScrollListener
    private var loadMoreConsumer: (() -> Unit)? = null
    private var loadHeaderConsumer: (() -> Unit)? = null
    private var refreshConsumer: (() -> Unit)? = null

    private var loadingLayout: Int = 0
    private var shimmerlayout: Int = 0


    /**
     * Runs from each constructor after the property initializers, so the lateinit views are
     * assigned before any setter can be chained.
     */
    private fun initView(context: Context, attrs: AttributeSet?) {
        val view = inflate(context, R.layout.paging_shimmer_recyclerview, this)

        // Default vertical list; setLayoutManager can replace it before build().
        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        swSwipeRefreshLayout = view.findViewById(R.id.swSwipeRefreshLayout)
        rvRecyclerView = view.findViewById(R.id.rvRecyclerView)
        tvMessage = view.findViewById(R.id.tvMessage)
        tvMessage.visibility = View.GONE

        // The attributes are read once here and the array is recycled below, so nothing may read
        // typedArray after recycle().
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExtShimmerRecyclerView)

        if (shimmerlayout != 0) {
            rvRecyclerView.setDemoLayoutReference(shimmerlayout);
        }

        // Falls back to the app's accent colour when the refresh indicator colour attribute is
        // absent.
        swSwipeRefreshLayout.setColorSchemeColors(typedArray.getColor(R.styleable
                .ExtShimmerRecyclerView_rvShimmerSwipeRefreshIndicatorColor,
                ContextCompat.getColor(context,
                        R.color.colorAccent)))

        rvRecyclerView.isVerticalScrollBarEnabled = typedArray.getBoolean(R.styleable
                .ExtShimmerRecyclerView_rvShimmerScrollbarVisible, false)

        // The default message text from the layout stays in place unless StringUtility yields a
        // value for this attribute.
        StringUtility.with(typedArray.getString(R.styleable.ExtShimmerRecyclerView_rvShimmerNoDataMessage))
                .doIfPresent {
                    tvMessage.text = it
                }

        typedArray.recycle()
    }

    /**
     * Throws rather than returning null, so callers need no null check but must set an adapter
     * first.
     */
    val adapter: ExtRecyclerViewAdapter<T, VH>
        @Throws(NullPointerException::class)
        get() {
            if (this.mAdapter == null) {
                throw NullPointerException();
            }
            return this.mAdapter!!
        }

    val itemCount: Int
        @Throws(NullPointerException::class)
        get() {
            if (this.mAdapter == null) {
                throw NullPointerException();
            }
            // While loading, the adapter holds an extra loading row that is not an item
            return if (this.mAdapter!!.isLoading()) {
                // For example, 10 items plus the loading row make an adapter count of 11, and 10
                // is returned.
                this.mAdapter!!.itemCount - 1
            } else {
                this.mAdapter!!.itemCount
            }
        }

    val items: ArrayList<T>
        @Throws(NullPointerException::class)
        get() {
            if (this.mAdapter == null) {
                throw NullPointerException();
            }
            return this.mAdapter!!.getItems()
        }

    /**
     * Replaces the content, then removes any loading row and updates the no-data message, so it
     * needs build() to have run first.
     */
    fun setItems(its: ArrayList<T>?) {
        if (this.mAdapter == null) {
            throw NullPointerException();
        }
        this.mAdapter!!.setItems(its)
        this.hideLoading()
        this.displayMessage()
    }

    /**
     * The setters from here on only store values; except for the adapter-backed methods, none of
     * them reaches the recycler until build().
     */
    fun setAdapter(adapter: ExtRecyclerViewAdapter<T, VH>): ExtShimmerRecyclerView<T, VH> {
        this.mAdapter = adapter
        return this
    }


    fun setShimmerLayout(shimmerLayout: Int): ExtShimmerRecyclerView<T, VH> {
        this.shimmerlayout =shimmerLayout
        return this
    }

    fun hasFixedSize(hasFixedSize: Boolean): ExtShimmerRecyclerView<T, VH> {
        this.hasFixedSize = hasFixedSize
        return this
    }

    fun setLayoutManager(layoutManager: RecyclerView.LayoutManager)
            : ExtShimmerRecyclerView<T, VH> {
        this.layoutManager = layoutManager
        return this
    }

    fun setLoadMoreListener(loadMoreListener: (() -> Unit)? = null)
            : ExtShimmerRecyclerView<T, VH> {
        this.loadMoreConsumer = loadMoreListener
        return this
    }

    fun setLoadHeaderListener(loadHeaderListener: (() -> Unit)? = null)
            : ExtShimmerRecyclerView<T, VH> {
        this.loadHeaderConsumer = loadHeaderListener
        return this
    }

    fun setRefreshListener(refreshListener: (() -> Unit)? = null)
            : ExtShimmerRecyclerView<T, VH> {
        this.refreshConsumer = refreshListener
        return this
    }

    fun setLoadingLayout(loadingLayout: Int): ExtShimmerRecyclerView<T, VH> {
        this.loadingLayout = loadingLayout
        return this
    }

    /**
     * Shows the shimmer placeholders from the demo layout reference, which build() sets when a
     * shimmer layout was given.
     */
    fun setShimmerShow() {
        this.rvRecyclerView.showShimmerAdapter()
    }

    fun hideShimmerShow() {
        this.rvRecyclerView.hideShimmerAdapter()
    }

    /**
     * Call once, after the adapter, layout manager and listeners are set, because each value is
     * read only here.
     */
    fun build() {
        if (this.mAdapter == null) throw NullPointerException()

        // Pull-to-refresh is disabled unless a refresh listener was set before build().
        swSwipeRefreshLayout.isEnabled = refreshConsumer != null
        swSwipeRefreshLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // A refresh empties the list and resets paging, and it stops the spinner at once,
                // before the caller's reload begins.
                clear()
                swSwipeRefreshLayout.isRefreshing = false
                refreshConsumer?.invoke()
            }
        })

        if (numberPerPage != 0) {
            rvRecyclerView.setItemViewCacheSize(numberPerPage);
        }

        if (shimmerlayout != 0) {
            rvRecyclerView.setDemoLayoutReference(shimmerlayout)
        }


        // The loading layout must reach the adapter before the adapter is attached to the
        // recycler.
        this.mAdapter?.setLoadingLayout(loadingLayout)
        this.rvRecyclerView.layoutManager = layoutManager
        this.rvRecyclerView.setHasFixedSize(hasFixedSize)
        this.rvRecyclerView.adapter = mAdapter

        // Reads the layout manager assigned just above, so this must stay after that assignment.
        endlessScrollListener = object : ExtRecyclerViewEndlessScrollListener(
                rvRecyclerView.layoutManager!!) {
            override fun onLoadMore(page: Int) {
                loadMoreConsumer?.invoke()
            }

            override fun onLoadHeader() {
                loadHeaderConsumer?.invoke()
            }
        }

        rvRecyclerView.addOnScrollListener(endlessScrollListener)
    }

    /**
     * Counts raw adapter rows, including any loading row, so callers hide the loading row first;
     * with no adapter or 0 rows the message shows.
     */
    private fun displayMessage() {
        tvMessage.visibility = if (mAdapter != null && mAdapter!!.itemCount > 0) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    /**
     * Hides the message so it does not show beside the loading row, and tells the scroll listener
     * a load is in progress.
     */
    fun showLoading() {
        if (this.mAdapter == null) {
            throw NullPointerException()
        }
        this.mAdapter?.showLoading()
        tvMessage.visibility = View.GONE
        endlessScrollListener.setLoading(true)
    }

    fun hideLoading() {
        if (this.mAdapter == null) {
            throw NullPointerException()
        }
        this.mAdapter?.hideLoading()
        endlessScrollListener.setLoading(false)
    }

    /**
     * Resets the scroll listener's paging state along with the data, so a later load starts again
     * from the beginning.
     */
    fun clear() {
        if (this.mAdapter == null) {
            throw NullPointerException()
        }
        tvMessage.visibility = View.GONE
        endlessScrollListener.resetState()
        this.mAdapter!!.clear()
    }

    fun getItem(position: Int): T {
        if (this.mAdapter == null) {
            throw NullPointerException()
        }
        return this.mAdapter!!.getItem(position)
    }

    fun addItem(item: T?) {
        if (this.mAdapter == null) {
            throw NullPointerException()
        }
        this.mAdapter!!.addItem(item)
    }

    fun addItem(index: Int, item: T?) {
        if (this.mAdapter == null) {
            throw NullPointerException()
        }
        this.mAdapter!!.addItem(index, item)
    }

    fun addItems(items: ArrayList<T>?) {
        if (this.mAdapter == null) {
            throw NullPointerException()
        }

        // A short or empty page means there is nothing more to load
        if (CollectionUtility.isNullOrEmpty(items) || CollectionUtility.with(items).size < numberPerPage) {
            endlessScrollListener.setLastPage(true)
        }

        // Removes the loading row before the new rows are appended, so displayMessage then counts
        // only real items.
        hideLoading()

        this.mAdapter!!.addItems(items)

        displayMessage()
    }

    /**
     * The row count does not change, so the message is not re-evaluated.
     */
    fun update(index: Int, item: T?) {
        if (this.mAdapter == null) {
            throw NullPointerException()
        }
        this.mAdapter!!.update(index, item)
    }

    fun removeItem(item: T?) {
        if (this.mAdapter == null) {
            throw NullPointerException()
        }
        this.mAdapter!!.removeItem(item)
        displayMessage()
    }

    fun removeItem(index: Int) {
        if (this.mAdapter == null) {
            throw NullPointerException()
        }
        // An index of -1, as from a failed lookup, removes nothing but still refreshes the
        // message.
        if (index != -1) {
            this.mAdapter!!.removeItem(index)
        }
        displayMessage()
    }

    /**
     * Use after changing the list from outside so the no-data message matches the new count.
     */
    fun notifyDataSetChanged() {
        if (this.mAdapter == null) {
            throw NullPointerException()
        }
        this.mAdapter!!.notifyDataSetChanged()
        displayMessage()
    }
}
