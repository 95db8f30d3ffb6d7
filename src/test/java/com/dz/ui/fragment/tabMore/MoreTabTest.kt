/*
 * Robolectric tests cover the More tab for teacher T1: each test opens the app at that tab through
 * Screens.openTab, then reads or taps views of the MoreFragment. main is set by moreTab, so more()
 * with its default argument and shadowOf(main) work only after it.
 */
package com.dz.ui.fragment.tabMore

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.dz.stubs.server.StubServer
import com.dz.ui.R
import com.dz.ui.Screens
import com.dz.ui.activities.main.MainActivity
import com.dz.ui.fragment.tabMore.more.MoreFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MoreTabTest {
    private val server = StubServer.startForApp()

    @After
    fun stop() = server.stop()

    private lateinit var main: MainActivity

    /** The more tab's view, from the app's start. */
    private fun moreTab(): View {
        main = Screens.openTab(server, "T1", R.id.nav_more) { more(it) != null }
        return more()!!
    }

    /**
     * Gives null while no MoreFragment is added or its view is not yet made, which is what the
     * openTab predicate waits on.
     */
    private fun more(main: MainActivity = this.main) = main.supportFragmentManager.fragments.filterIsInstance<MoreFragment>().singleOrNull()?.view

    private fun text(more: View, id: Int) = more.findViewById<TextView>(id).text.toString()

    @Test
    fun moreTabShowsTheTeachersProfileCardAndTheVersion() {
        val more = moreTab()

        assertEquals("Nguyễn Thị Lan", text(more, R.id.tvName))
        assertEquals("12/03/1985", text(more, R.id.tvBod))
        assertEquals("Giáo viên chủ nhiệm 10A1", text(more, R.id.tvJob))
        assertEquals("1.1", text(more, R.id.tvVersion))
        assertNotNull(more.findViewById<android.widget.ImageView>(R.id.ivAvatar).drawable)
    }

    @Test
    fun hotlineRowsDialTheNumbersOfTheCommons() {
        val more = moreTab()

        val dials = listOf(R.id.mvCallIT, R.id.mvCallSchool).map {
            more.findViewById<View>(it).performClick()
            // nextStartedActivity hands back the started intents in order, so each tap yields its
            // own dial intent.
            shadowOf(main).nextStartedActivity
        }
        assertEquals(listOf(Intent.ACTION_DIAL, Intent.ACTION_DIAL), dials.map { it.action })
        assertEquals(listOf("tel:02473000111", "tel:02473000222"), dials.map { it.data.toString() })
    }

    @Test
    fun thirdTapOnTheAvatarShowsTheIdsDialog() {
        val more = moreTab()
        val avatar = more.findViewById<View>(R.id.ivAvatar)

        // Two taps must not yet open a dialog; the third one does.
        repeat(2) { avatar.performClick() }
        Screens.settle(main)
        assertEquals(emptyList<String>(), Screens.dialogTexts(main))
        avatar.performClick()
        Screens.settle(main) { Screens.dialogTexts(main).isNotEmpty() }
        assertTrue(Screens.dialogTexts(main).toString(), Screens.dialogTexts(main).any { it.contains("UserId: T1") })
    }
}
