/*
 * Exercises ExtRecyclerView's paging with a minimal adapter of TextView rows. A full page of the
 * configured size arms the load-more listener, which fires when the laid-out list is scrolled to
 * its end. A showing loading row or a short page keeps it from firing. clear() starts paging over,
 * and an empty first page shows the message view.
 */
package com.dz.libraries.views.recyclerviews

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dz.libraries.R
import com.dz.libraries.applications.ExtApplication
import com.dz.libraries.models.IModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = ExtApplication::class)
class ExtRecyclerViewTest {
    private class Row(val name: String) : IModel

    private class RowAdapter(context: Context) : ExtRecyclerViewAdapter<Row, ExtRecyclerViewHolder>(context, null) {
        /**
         * Binds each row's name into the single TextView of simple_list_item_1.
         */
        override fun getLayoutId(viewType: Int) = android.R.layout.simple_list_item_1
        override fun onCreateHolder(view: View, viewType: Int, parent: ViewGroup) = ExtRecyclerViewHolder(view)
        override fun onBindViewHolder(holder: ExtRecyclerViewHolder, data: Row?, position: Int) {
            (holder.itemView as TextView).text = data?.name
        }
    }

    private fun page(from: Int, size: Int) = ArrayList((from until from + size).map { Row("row $it") })

    @Test
    fun pagesAreAddedCountedClearedAndAskedForOnScroll() {
        val context = RuntimeEnvironment.getApplication()
        val list = ExtRecyclerView<Row, ExtRecyclerViewHolder>(context)
        var loadMoreCalls = 0
        // Set through the class rather than the list; 20 matches the full pages below, so a
        // 20-item page is not taken as the last.
        ExtRecyclerView.setNumberPerPage(20)
        list.setAdapter(RowAdapter(context)).setLoadMoreListener { loadMoreCalls++ }.build()
        val recyclerView = list.findViewById<RecyclerView>(R.id.rvRecyclerView)
        val message = list.findViewById<View>(R.id.tvMessage)
        fun layOut() {
            list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 400, 300)
        }
        fun scrollToEnd() {
            layOut()
            // The oversized scroll reaches the end whatever the row height; layout comes first so
            // there are children to scroll.
            recyclerView.scrollBy(0, 100000)
        }

        list.addItems(page(0, 20))
        assertEquals(20, list.itemCount)
        assertEquals(View.GONE, message.visibility)
        scrollToEnd()
        assertEquals(1, loadMoreCalls)

        // While the next page loads, the loading row is shown but not counted.
        list.showLoading()
        // adapter.itemCount includes the loading row (21), while list.itemCount counts data only
        // (20).
        assertEquals(21, list.adapter.itemCount)
        assertEquals(20, list.itemCount)
        scrollToEnd()
        // Still 1: scrolling while the loading row shows must not ask again.
        assertEquals(1, loadMoreCalls)

        // A short page is the last one: no more calls.
        list.addItems(page(20, 5))
        assertEquals(25, list.itemCount)
        assertEquals("row 24", list.items[24].name)
        scrollToEnd()
        // 5 is fewer than 20, so this page is the last and scrolling asks for nothing.
        assertEquals(1, loadMoreCalls)

        // Clearing starts paging over.
        list.clear()
        assertEquals(0, list.itemCount)
        layOut()
        list.addItems(page(0, 20))
        scrollToEnd()
        // The count reaches 2 because clear() armed load-more again.
        assertEquals(2, loadMoreCalls)

        list.clear()
        list.addItems(ArrayList())
        // An empty page on a cleared list shows tvMessage.
        assertEquals(View.VISIBLE, message.visibility)
    }
}
