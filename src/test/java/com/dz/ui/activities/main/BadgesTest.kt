/*
 * Checks that the bottom bar's badges and the tabs' badges follow the stub server's unread counts
 * whenever a screen asks for them. Teacher T1 is signed in and the app is started up to
 * MainActivity. The test then edits the server's JSON directly to mark a thread and a news item
 * read. It opens the report screen in its own activity so that a badge request goes out, and
 * finally compares the badges on all three screens.
 */
package com.dz.ui.activities.main

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dz.stubs.server.StubServer
import com.dz.ui.R
import com.dz.ui.Screens
import com.dz.ui.fragment.tabChild.child360.report.ReportFragment
import com.dz.ui.fragment.tabContact.contact.ContactFragment
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BadgesTest {
    /**
     * A new stub server for each test instance, stopped after each test.
     */
    private val server = StubServer.startForApp()

    @After
    fun stop() = server.stop()

    /**
     * A hidden badge reads as the empty string, so hidden and blank badges compare alike.
     */
    private fun shown(view: TextView) = if (view.visibility == View.VISIBLE) view.text.toString() else ""

    /** The bottom badges: contact, home, notification. */
    private fun bottom(main: MainActivity) = listOf(R.id.nav_contact, R.id.nav_home, R.id.nav_notification).map { item ->
        main.findViewById<View>(item).let { it.findViewById<TextView>(R.id.contactBadge) ?: it.findViewById(R.id.notificationBadge) }.let(::shown)
    }

    private fun tabs(fragment: Fragment) = fragment.requireView().findViewById<TabLayout>(R.id.tlTabLayout).let { t ->
        (0 until t.tabCount).map { t.getTabAt(it)!!.customView?.findViewById<TextView>(R.id.notificationsBadge)?.let(::shown) ?: "" }
    }

    @Test
    fun badgesFollowTheServersUnreadStateWhenAScreenAsksForThem() {
        Screens.signIn(server, "T1")
        val main = Screens.startApp() as MainActivity
        // Initial unread counts for T1, in the order contact, home, notification.
        assertEquals(listOf("3", "6", "2"), bottom(main))
        main.findViewById<View>(R.id.nav_contact).performClick()
        Screens.settle(main)

        // elsewhere, the teacher reads thread K1 and news N1
        server.db.getAsJsonArray("threads")[0].asJsonObject.getAsJsonObject("readUpTo").addProperty("T1", 2)
        server.db.getAsJsonArray("news")[0].asJsonObject.add("readBy", JsonArray().apply { add("T1") })
        // the discipline screen's lists ask for the badges when they load
        val reports = Screens.open(ReportFragment::class.java, ReportFragment.newInstance(0))
        val report = reports.supportFragmentManager.fragments.filterIsInstance<ReportFragment>().single()
        // Waits up to 5 s for the third tab's badge to show 1, that is, for the report's load to
        // return.
        Screens.settle(reports) { tabs(report)[2] == "1" }
        Screens.settle(main)

        assertEquals(listOf("", "", "1"), tabs(report))
        // The contact and home counts each drop by one after the thread and the news item are
        // read.
        assertEquals(listOf("2", "5", "2"), bottom(main))
        assertEquals(listOf("", "1", ""), tabs(main.supportFragmentManager.fragments.filterIsInstance<ContactFragment>().single()))
    }
}
