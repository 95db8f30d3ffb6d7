/*
 * Exercises MainActivity under Robolectric against a StubServer that is created for each test and
 * stopped after it. The first test edits the server's notification data, signs in as T1 and starts
 * the app. It then waits for the home item's badge and checks the server's teacher record and each
 * bottom-navigation item's label and count. The second test signs in as T2 and clicks every tab in
 * turn, checking that only the matching fragment is visible in flContent. It then relaunches
 * MainActivity directly, which should reopen on the last tab recorded in the static fragmentState.
 */
package com.dz.ui.activities.main

import android.view.View
import androidx.fragment.app.Fragment
import com.dz.libraries.preferences.AppPreferences
import com.dz.stubs.server.StubServer
import com.dz.ui.R
import com.dz.ui.Screens
import com.dz.ui.fragment.tabChild.child360.Child360Fragment
import com.dz.ui.fragment.tabContact.contact.ContactFragment
import com.dz.ui.fragment.tabHome.home.HomeFragment
import com.dz.ui.fragment.tabMore.more.MoreFragment
import com.dz.ui.fragment.tabNotification.NotificationFragment
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J5 entering the main screen (push registration, badges), J8 the bottom tabs. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * JUnit builds a new test instance per test method, so each test gets its own server, and
     * stop() below shuts it down.
     */
    private val server = StubServer.startForApp()

    @After
    fun stop() = server.stop()

    /**
     * Gives the classes of the fragments hosted in flContent that are currently visible. Comparing
     * the result with a one-element list asserts that exactly one tab screen is showing.
     */
    private fun shown(main: MainActivity): List<Class<out Fragment>> =
        main.supportFragmentManager.fragments.filter { it.id == R.id.flContent && it.isVisible }.map { it.javaClass }

    @Test
    fun enteringMainRegistersForPushAndShowsTheUnreadCountsOnTheirTabs() {
        // Marks all of T1's notifications read before the app starts, so the badge counts asserted
        // below are computed from this edited data.
        server.db.getAsJsonArray("notifications").map { it.asJsonObject }.filter { it["teacher"].asString == "T1" }
            .forEach { it.addProperty("isRead", true) }
        Screens.signIn(server, "T1")
        val main = Screens.startApp() as MainActivity
        val menu = main.navigation.getChildAt(0) as BottomNavigationMenuView
        // Badges arrive after the app's network calls, so this waits until the home item holds two
        // texts (label and count) before anything is read.
        Screens.settle(main) { Screens.texts(menu.getChildAt(2)).size == 2 }
        val teacher = server.db.getAsJsonArray("teachers")[0].asJsonObject
        // These are the values the server stored for the teacher when the main screen registered
        // for push: an empty pushId and the "vi" language.
        assertEquals("", teacher["pushId"].asString)
        assertEquals("vi", teacher["language"].asString)
        assertEquals(listOf(main.getString(R.string.nav_child)), Screens.texts(menu.getChildAt(0)))
        assertEquals(listOf(main.getString(R.string.nav_contact), "3"), Screens.texts(menu.getChildAt(1)))
        assertEquals(listOf(main.getString(R.string.nav_home), "6"), Screens.texts(menu.getChildAt(2)))
        assertEquals(listOf(main.getString(R.string.notification)), Screens.texts(menu.getChildAt(3)))
    }

    @Test
    fun eachTabShowsItsScreenAndTheLastTabIsRestored() {
        // Seeds a non-zero badge value so that the assertion after the tab loop shows the badge
        // was reset to 0.
        AppPreferences.setValue("badge", 5)
        Screens.signIn(server, "T2")
        val main = Screens.startApp() as MainActivity
        assertEquals(listOf(Child360Fragment::class.java), shown(main))
        for ((tab, screen) in listOf(R.id.nav_contact to ContactFragment::class.java, R.id.nav_home to HomeFragment::class.java,
            R.id.nav_notification to NotificationFragment::class.java, R.id.nav_child to Child360Fragment::class.java,
            R.id.nav_more to MoreFragment::class.java)) {
            main.findViewById<View>(tab).performClick()
            Screens.settle(main) { shown(main) == listOf(screen) }
            assertEquals(listOf(screen), shown(main))
        }
        assertEquals(0, AppPreferences.getValue("badge", -1))
        // fragmentState is static on MainActivity, so it outlives the activity. This is what lets
        // the relaunch below pick the MORE tab.
        assertEquals(MainActivity.FragmentState.MORE, MainActivity.fragmentState)

        // Started again without the splash (as the settings' language choice does), it opens on the last tab.
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The relaunch builds MainActivity directly, skipping the app's normal start, so this
        // waits only until some tab fragment is visible.
        Screens.settle(again) { shown(again).isNotEmpty() }
        assertEquals(listOf(MoreFragment::class.java), shown(again))
    }
}
