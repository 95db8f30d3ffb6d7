/*
 * Tests the Child360 hub on MainActivity's child tab for T1: the greeting, the referral promo
 * dialog and the four tiles. childTab() starts the app and waits for the hub, and opened() reads
 * which fragment class a click launched through the started activity's "FRAGMENT" extra. The promo
 * depends on AppContext.isFirstShowRefDialog, which lives in static state, so starting the app a
 * second time in the same test checks that the promo shows only once.
 */
package com.dz.ui.fragment.tabChild.child360

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.dz.applications.AppContext
import com.dz.stubs.server.StubServer
import com.dz.ui.R
import com.dz.ui.Screens
import com.dz.ui.fragment.dialog.referencedialog.ReferenceDialogFragment
import com.dz.ui.fragment.tabChild.child360.attendance.AttendanceFragment
import com.dz.ui.fragment.tabChild.child360.reference.ReferenceListFragment
import com.dz.ui.fragment.tabChild.child360.report.ReportFragment
import com.dz.ui.fragment.tabChild.child360.task.TaskFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class Child360HubTest {
    private val server = StubServer.startForApp()

    @After
    fun stop() = server.stop()

    @Test
    fun hubGreetsTheTeacherItsTilesOpenTheirScreensAndTheReferralPromoShowsOncePerProcess() {
        Screens.signIn(server, "T1")
        // The flag is static and may have been cleared by an earlier test, so it is set here to
        // make the promo eligible.
        AppContext.isFirstShowRefDialog = true // as in a new process
        val main = childTab()
        // single() also asserts that exactly one hub fragment exists.
        val hub = main.supportFragmentManager.fragments.filterIsInstance<Child360Fragment>().single()
        assertEquals(main.getString(R.string.hello_parent, "Nguyễn Thị Lan"), hub.binding.tvTitle.text.toString())

        // T1 is a referrer: the promo shows, and its image opens the referral hub.
        main.supportFragmentManager.fragments.filterIsInstance<ReferenceDialogFragment>().single().binding.ivImage.performClick()
        assertEquals(ReferenceListFragment::class.java, opened(main))

        // The tiles must open, in adapter order 0 to 3, the attendance, referral, report and task
        // screens.
        val tiles = hub.rvTeacher360.findViewById<RecyclerView>(R.id.rvRecyclerView)
        listOf(AttendanceFragment::class.java, ReferenceListFragment::class.java, ReportFragment::class.java, TaskFragment::class.java)
            .forEachIndexed { i, screen ->
                tiles.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
                assertEquals(screen, opened(main))
            }

        // The app started again in the same process: no second promo.
        val again = childTab()
        assertTrue(again.supportFragmentManager.fragments.none { it is ReferenceDialogFragment })
    }

    private fun childTab(): AppCompatActivity {
        val main = Screens.startApp() as AppCompatActivity
        main.findViewById<View>(R.id.nav_child).performClick()
        // Waits for the hub to be visible, because the tab's content appears only after the app's
        // calls return.
        Screens.settle(main) { main.supportFragmentManager.fragments.any { it is Child360Fragment && it.isVisible } }
        return main
    }

    /** The fragment class of the AloneFragmentActivity that [from] started (after its calls come back). */
    private fun opened(from: Activity): Class<*>? {
        Screens.settle(from) { shadowOf(from).peekNextStartedActivity() != null }
        // nextStartedActivity removes the intent it returns, so each later tile check sees only
        // its own launch.
        return shadowOf(from).nextStartedActivity?.getSerializableExtra("FRAGMENT") as Class<*>?
    }
}
