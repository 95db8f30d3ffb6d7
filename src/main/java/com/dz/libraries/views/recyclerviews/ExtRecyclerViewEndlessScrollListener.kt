package com.dz.libraries.views.recyclerviews

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page when a downward scroll shows the last row, and for the header when an
 * upward scroll shows the first row. Nothing is asked while loading or once the last page is in.
 * Works with LinearLayoutManager and its subclasses.
 */
abstract class ExtRecyclerViewEndlessScrollListener(private val layoutManager: RecyclerView.LayoutManager) :
    RecyclerView.OnScrollListener() {

    private var currentPage = 0
    private var loading = false
    private var lastPage = false

    abstract fun onLoadMore(page: Int)

    abstract fun onLoadHeader()

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (loading || layoutManager !is LinearLayoutManager) return
        if (dy > 0 && !lastPage && layoutManager.findLastVisibleItemPosition() >= layoutManager.itemCount - 1) {
            // Set here so that further scroll events wait until the page has arrived.
            loading = true
            onLoadMore(++currentPage)
        } else if (dy < 0 && layoutManager.findFirstVisibleItemPosition() == 0) {
            onLoadHeader()
        }
    }

    fun setLoading(loading: Boolean) {
        this.loading = loading
    }

    fun setLastPage(lastPage: Boolean) {
        this.lastPage = lastPage
    }

    fun resetState() {
        currentPage = 0
        loading = false
        lastPage = false
    }
}
