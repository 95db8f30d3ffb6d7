/*
 * Robolectric tests cover the notification tab for T1. notificationTab opens the app there through
 * Screens.openTab, waits until the list holds at least one item and sets main for the other
 * helpers. badge reads the bottom bar's count, and rows are read from the list's inner
 * RecyclerView in display order.
 */
package com.dz.ui.fragment.tabNotification

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dz.stubs.server.StubServer
import com.dz.ui.R
import com.dz.ui.Screens
import com.dz.ui.activities.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationTabTest {
    private val server = StubServer.startForApp()

    @After
    fun stop() = server.stop()

    private lateinit var main: MainActivity

    private fun notificationTab(): NotificationFragment {
        // The elvis binds tighter than the comparison, so a missing tab or list counts as 0 items
        // and the wait goes on.
        main = Screens.openTab(server, "T1", R.id.nav_notification) { tab(it)?.rvNotification?.itemCount ?: 0 > 0 }
        return tab()!!
    }

    private fun tab(main: MainActivity = this.main) = main.supportFragmentManager.fragments.filterIsInstance<NotificationFragment>().singleOrNull()

    /**
     * A hidden badge reads as "", so "" means no unread count is shown.
     */
    private fun badge() = main.findViewById<TextView>(R.id.notificationBadge).let { if (it.visibility == View.VISIBLE) it.text.toString() else "" }

    @Test
    fun notificationTabListsMyNotificationsNewestFirst() {
        val tab = notificationTab()

        val rows = tab.rvNotification.findViewById<RecyclerView>(R.id.rvRecyclerView)
        assertEquals(listOf("Điểm danh", "Báo cáo kỷ luật mới", "Phản hồi mới"),
            (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.tvTitle).text.toString() })
        assertEquals("Nhắc điểm danh tiết 1", rows.getChildAt(0).findViewById<TextView>(R.id.tvContent).text.toString())
        assertEquals("2", badge())
    }

    @Test
    fun tappingAnUnreadRowThenMarkAllMarkThemReadOnTheServerAndInTheBadge() {
        val tab = notificationTab()
        val rows = tab.rvNotification.findViewById<RecyclerView>(R.id.rvRecyclerView)

        rows.getChildAt(0).performClick()
        Screens.settle(main) { badge() == "1" }
        // Only the first row was tapped, so only its isRead turns true and the badge drops from 2
        // to 1.
        assertEquals(listOf(true, false, true), tab.rvNotification.items.map { it.isRead })
        assertEquals("1", badge())

        tab.requireView().findViewById<View>(R.id.tvMarkAll).performClick()
        Screens.settle(main) { badge() == "" }
        assertEquals(listOf(true, true, true), tab.rvNotification.items.map { it.isRead })
        assertEquals("", badge())
    }

    @Test
    fun scrollingToTheEndOfAFullPageLoadsTheNextOne() {
        // Adds 22 read rows with ids 10 to 31 and createAt seconds 10 to 31 to the three seeded
        // ones, 25 in all.
        repeat(22) {
            server.db.getAsJsonArray("notifications").add(com.google.gson.JsonParser().parse(
                """{"id":${10 + it},"teacher":"T1","title":"Tin $it","content":"","createAt":"2020-01-01T00:00:${10 + it}.000Z","isRead":true,"type":"news"}"""))
        }
        val tab = notificationTab()
        // Only the first page of 20 shows at first.
        assertEquals(20, tab.rvNotification.itemCount)

        tab.rvNotification.findViewById<RecyclerView>(R.id.rvRecyclerView).scrollBy(0, 100000)
        Screens.settle(main) { tab.rvNotification.itemCount == 25 }
        // The set size shows that the second page added 5 new ids and no repeats.
        assertEquals(25, tab.rvNotification.items.map { it.id }.toSet().size)
        // Tin 0 has the earliest createAt of the added rows, and the newest-first order is
        // expected to put it at index 24.
        assertEquals("Tin 0", tab.rvNotification.items[24].title)
    }
}
