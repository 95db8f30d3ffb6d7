/*
 * Tests the attendance lesson list reached from the hub's first tile, and its roll screen, against
 * a StubServer. The first test checks today's date, the two lessons of T1 and their subject
 * colour. It then submits a roll through the fragment's own apiService, refreshes with a pull and
 * opens the second lesson's roll. The second test clears the server's tokens so that later calls
 * fail, and expects the server's message in a dialog both on a row tap and on a pull. The private
 * helpers find fragments, row holders and subject views, and fire the refresh listener that
 * SwipeRefreshLayout keeps.
 */
package com.dz.ui.fragment.tabChild.child360.attendance

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dz.libraries.utilities.DateTimeUtility
import com.dz.libraries.views.recyclerviews.ExtRecyclerView
import com.dz.stubs.server.StubServer
import com.dz.ui.R
import com.dz.ui.Screens
import com.dz.ui.fragment.dialog.messagedialog.MessageDialogFragment
import com.dz.ui.fragment.tabChild.child360.Child360Fragment
import com.dz.ui.fragment.tabChild.child360.attendance.adapter.ClassAttendanceAdapter
import com.dz.ui.fragment.tabChild.child360.attendance.detail.DetailAttendanceFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AttendanceTest {
    private val server = StubServer.startForApp()

    @After
    fun stop() = server.stop()

    @Test
    fun todaysLessonsShowTheirRowsRefreshOnPullAndATapOpensTheRoll() {
        val main = Screens.openTab(server, "T1", R.id.nav_child) { m -> m.supportFragmentManager.fragments.any { it is Child360Fragment && it.isVisible } }
        // Position 0 of the hub's tiles is the one that opens the attendance screen.
        row(fragment<Child360Fragment>(main).rvTeacher360, 0).performClick()
        val screen = Screens.follow(main) as AppCompatActivity
        val lessons = fragment<AttendanceFragment>(screen)
        Screens.settle(screen) { lessons.binding.rvAttendance.itemCount == 2 }
        // The list shows today's date, formatted dd/MM/yyyy, so the expected value is built from
        // the current Calendar the same way.
        assertEquals(DateTimeUtility.convertCalendarToString(java.util.Calendar.getInstance(), "dd/MM/yyyy"), lessons.binding.tvDate.text.toString())
        assertEquals(setOf("Toán", "07:30 - 08:15", "10A1"), Screens.texts(row(lessons.binding.rvAttendance, 0)).toSet())
        assertEquals(setOf("Hoá học", "09:00 - 09:45", "10A1"), Screens.texts(row(lessons.binding.rvAttendance, 1)).toSet())
        // Before any roll is taken, the subject name is drawn in colorPrimary.
        assertEquals(screen.getColor(R.color.colorPrimary), subject(lessons, 0).currentTextColor)

        // The roll of the first lesson is taken elsewhere; a pull shows it done, with its time.
        lessons.dataModule.apiService.submitAttendance("SUB1", "C1", "L1", "[]").blockingFirst()
        // single() asserts that the server now holds exactly one attendance record, whose
        // lastUpdate is the time shown after the refresh.
        val lastUpdate = server.db.getAsJsonObject("attendance").entrySet().single().value.asJsonObject["lastUpdate"].asString
        pull(lessons.binding.rvAttendance)
        // The expected row text is the last_update string filled with lastUpdate formatted as
        // HH:mm.
        val done = screen.getString(R.string.last_update, DateTimeUtility.formatTime(lastUpdate, "HH:mm"))
        Screens.settle(screen) { done in Screens.texts(lessons.binding.rvAttendance) }
        assertEquals(setOf("Toán", "07:30 - 08:15", "10A1", done), Screens.texts(row(lessons.binding.rvAttendance, 0)).toSet())
        // Once a roll exists, the subject switches to the grey attendance colour.
        assertEquals(screen.getColor(R.color.colorTextGrayAttendance), subject(lessons, 0).currentTextColor)

        // The second lesson (Hoá học) has no roll yet, and tapping it must still open the roll
        // screen.
        row(lessons.binding.rvAttendance, 1).performClick()
        Screens.settle(screen) { shadowOf(screen).peekNextStartedActivity() != null }
        val roll = Screens.follow(screen) as AppCompatActivity
        val detail = fragment<DetailAttendanceFragment>(roll)
        assertEquals("10A1", roll.findViewById<TextView>(R.id.tvToolbarTitle).text.toString())
        assertEquals("Hoá học", detail.binding.tvSubjectName.text.toString())
        // The roll lists the class's students in server order, and its toolbar shows the class
        // name.
        assertEquals(listOf("Lê Minh Anh", "Phạm Gia Bảo", "Hoàng Khánh Linh"), detail.rvDetailAttendance.items.map { it?.name })
    }

    @Test
    fun aFailedListOrRollCallShowsTheServersMessage() {
        Screens.signIn(server, "T1")
        val screen = Screens.open(AttendanceFragment::class.java)
        val lessons = fragment<AttendanceFragment>(screen)
        Screens.settle(screen) { lessons.binding.rvAttendance.itemCount == 2 }
        // Emptying the token table invalidates the session the list was loaded with, so every
        // later call fails with the server's session message.
        server.tokens.clear()

        row(lessons.binding.rvAttendance, 0).performClick()
        Screens.settle(screen) { Screens.dialogTexts(screen).isNotEmpty() }
        assertEquals(listOf(screen.getString(R.string.notification), "Phiên đăng nhập đã hết hạn", screen.getString(R.string.close)),
            Screens.dialogTexts(screen))
        // A failed roll call must show the error in a dialog and start no activity.
        assertNull(shadowOf(screen).nextStartedActivity)
        fragment<MessageDialogFragment>(screen).binding.btnPositive.performClick()
        // The dialog is closed first so that the check after the pull can only be satisfied by a
        // new dialog.
        Screens.settle(screen) { Screens.dialogTexts(screen).isEmpty() }

        pull(lessons.binding.rvAttendance)
        Screens.settle(screen) { "Phiên đăng nhập đã hết hạn" in Screens.dialogTexts(screen) }
        assertTrue("Phiên đăng nhập đã hết hạn" in Screens.dialogTexts(screen))
    }

    /**
     * single() fails if the activity holds no fragment of type F or more than one.
     */
    private inline fun <reified F> fragment(activity: Activity) =
        (activity as AppCompatActivity).supportFragmentManager.fragments.filterIsInstance<F>().single()

    /**
     * The !! requires the row at position i to be laid out.
     */
    private fun holder(list: ExtRecyclerView<*, *>, i: Int): RecyclerView.ViewHolder =
        list.findViewById<RecyclerView>(R.id.rvRecyclerView).findViewHolderForAdapterPosition(i)!!

    private fun row(list: ExtRecyclerView<*, *>, i: Int): View = holder(list, i).itemView

    /**
     * Subject names alternate sides: even positions use tvSubjectNameLeft and odd positions
     * tvSubjectNameRight, so i = 0 reads the left view and i = 1 the right.
     */
    private fun subject(lessons: AttendanceFragment, i: Int) = (holder(lessons.binding.rvAttendance, i) as ClassAttendanceAdapter.ViewHolder)
        .view.let { if (i % 2 == 0) it.tvSubjectNameLeft else it.tvSubjectNameRight }

    /** A pull-to-refresh gesture: the list's refresh listener runs as SwipeRefreshLayout runs it. */
    private fun pull(list: ExtRecyclerView<*, *>) {
        // SwipeRefreshLayout has no public way to fire its listener, so the private mListener
        // field is read by reflection and called directly. This depends on that field keeping its
        // name.
        val swipe = list.findViewById<SwipeRefreshLayout>(R.id.swSwipeRefreshLayout)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe)
            as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }
}
