/*
 * Robolectric tests cover marking a home tab read from its long-press menu, and how the home lists
 * and that action report an expired session, against a stub server for T1. markAllRead is shared
 * by both: it long-presses one tab of the strip and fires the first entry of the menu that
 * appears.
 */
package com.dz.ui.fragment.tabHome.home

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.dz.stubs.server.StubServer
import com.dz.ui.R
import com.dz.ui.Screens
import com.dz.ui.fragment.tabHome.albums.AlbumFragment
import com.dz.ui.fragment.tabHome.albums.subalbum.classalbum.ClassAlbumFragment
import com.dz.ui.fragment.tabHome.albums.subalbum.schoolalbum.SchoolAlbumFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MarkReadHomeTest {
    private val server = StubServer.startForApp()

    @After
    fun stop() = server.stop()

    /** Long-presses the home tab [tab] and taps "mark all read" in the menu it shows. */
    private fun markAllRead(home: HomeFragment, tab: Int) {
        home.tabStrip.getChildAt(tab).performLongClick()
        assertTrue(home.powerMenu.isShowing)
        // Menu index 0 is the mark-all-read entry; the assertion above fails first if no menu
        // opened.
        home.powerMenu.invokeOnMenuListener(0)
    }

    @Test
    fun markingTheAlbumsTabReadClearsItsDotsAndItsBadgeOnly() {
        val (main, home) = Screens.homeTab(server, "T1")
        val albums = home.childFragmentManager.fragments.filterIsInstance<AlbumFragment>().single()
        val school = albums.childFragmentManager.fragments.filterIsInstance<SchoolAlbumFragment>().single()
        val klass = albums.childFragmentManager.fragments.filterIsInstance<ClassAlbumFragment>().single()
        // Gives one list of texts per tab for tabs 0 to 2, with an empty list where a tab shows no
        // badge.
        fun badges() = (0..2).map { Screens.texts(home.binding.tlTabLayout.getTabAt(it)!!.customView) }
        // School album items come first, then class ones, so [true, false, true] marks the first
        // and the last item unread.
        fun unread() = (school.rvAlbum.items!! + klass.rvAlbum.items!!).map { it?.isUnread }
        Screens.settle(main) { klass.rvAlbum.itemCount == 1 }
        assertEquals(listOf(true, false, true), unread())

        // Tab index 2 is the albums tab, whose badge is the third entry of badgesAfter.
        markAllRead(home, 2)
        // The badges come again: news and events keep their two unread, albums have none.
        val badgesAfter = listOf(listOf("2"), listOf("2"), emptyList<String>())
        Screens.settle(main) { badges() == badgesAfter && unread() == listOf(false, false, false) }
        assertEquals(listOf(false, false, false), unread())
        assertEquals(badgesAfter, badges())
    }

    @Test
    fun anExpiredSessionShowsTheServersMessageForEveryHomeListAndForMarkRead() {
        Screens.signIn(server, "T1")
        val main = Screens.startApp() as AppCompatActivity
        // Emptying the server's token table makes it reject the signed-in session on the next
        // request.
        server.tokens.clear()
        main.findViewById<View>(R.id.nav_home).performClick()
        fun errors() = Screens.dialogTexts(main).count { it == "Phiên đăng nhập đã hết hạn" }
        // School and class news, events, school and class albums.
        Screens.settle(main) { errors() == 5 }
        assertEquals(5, errors())

        // Tab 0 is long-pressed this time; one more error dialog must follow, making six.
        markAllRead(main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single(), 0)
        Screens.settle(main) { errors() == 6 }
        assertEquals(6, errors())
    }
}
