/*
 * Checks the per-student look-ups on the roll of T1's first lesson: the bus, the lesson before,
 * the face-check history, the leave reason, relatives to call and a new message. openRoll() goes
 * from the attendance list to the roll. student() gives the binding of row i, so `anh`, `bao` and
 * `linh` are rows 0 to 2 in server order. The second test opens the bus, history and call dialogs,
 * recreates the activity after each, and checks that the restored dialog still shows the same
 * student's data.
 */
package com.dz.ui.fragment.tabChild.child360.attendance.detail

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.dz.libraries.utilities.DateTimeUtility
import com.dz.libraries.views.recyclerviews.ExtRecyclerView
import com.dz.stubs.server.StubServer
import com.dz.ui.R
import com.dz.ui.Screens
import com.dz.ui.fragment.tabChild.child360.attendance.AttendanceFragment
import com.dz.ui.fragment.tabChild.child360.attendance.detail.adapter.DetailAttendanceAdapter
import com.dz.ui.fragment.tabChild.child360.attendance.detail.dialog.bus.BusDialogFragment
import com.dz.ui.fragment.tabChild.child360.attendance.detail.dialog.call.CallDialogFragment
import com.dz.ui.fragment.tabChild.child360.attendance.detail.dialog.checkhistory.CheckHistoryFragment
import com.dz.ui.fragment.tabContact.createcontact.CreateContactFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RollLookUpsTest {
    private val server = StubServer.startForApp()

    @After
    fun stop() = server.stop()

    @Test
    fun busLastLessonCheckInOutLeaveReasonRelativesAndMessageOfEachStudent() {
        val screen = openRoll()
        val roll = fragment<DetailAttendanceFragment>(screen)
        // The three rows must be laid out, since row() asserts that each holder exists.
        val (anh, bao, linh) = (0..2).map { student(roll, it) }
        // Finds a student by studentCode and that student's first check of the given type, then
        // formats the time as HH:mm. !! fails if the code is not in the roll.
        val time = { code: String, type: String ->
            DateTimeUtility.formatTime(roll.rvDetailAttendance.items.first { it?.studentCode == code }!!.checkHistory.first { it.type == type }.time, "HH:mm")
        }

        // Bus: Anh took it (no mark, no dialog), Bảo did not (red mark, tap shows why).
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(anh.rlBus.visibility, anh.ivRejectBus.visibility))
        // A student who took the bus has no reject mark, and tapping the bus area opens no dialog.
        anh.rlBus.performClick()
        Screens.settle(screen)
        assertEquals(listOf<Any>(), Screens.dialogTexts(screen))
        assertEquals(View.VISIBLE, bao.ivRejectBus.visibility)
        bao.rlBus.performClick()
        Screens.settle(screen)
        val bus = fragment<BusDialogFragment>(screen).binding
        // The bus dialog title joins the student's name and the bus_number text with " - ".
        assertEquals("Phạm Gia Bảo - " + screen.getString(R.string.bus_number, "29B-123.45"), bus.tvName.text.toString())
        assertEquals(screen.getString(R.string.reason_not_go_bus, "Bố mẹ đưa đón"), bus.tvReason.text.toString())
        bus.btnNegative.performClick()

        // The lesson before, in its colour; none shown for Linh.
        assertEquals("Đi muộn", bao.tvStatusLast.text.toString())
        // The previous-lesson status is coloured with this fixed orange.
        assertEquals(Color.parseColor("#FF9800"), bao.tvStatusLast.currentTextColor)
        assertEquals(View.GONE, linh.llStatusLast.visibility)

        // Face ID: Bảo's latest check-in; his checkout is older, so it is not shown; "more" lists both.
        assertEquals(screen.getString(R.string.checkInAttendance, time("HS002", "checkin")), bao.tvCheckIn.text.toString())
        // Only the newest face check is shown on the row: here the check-in is newer than the
        // checkout, so the checkout view is gone.
        assertEquals(View.GONE, bao.tvCheckOut.visibility)
        assertEquals(View.GONE, linh.ivFaceId.visibility)
        bao.tvCheckFaceIdMore.performClick()
        Screens.settle(screen)
        assertEquals(listOf(screen.getString(R.string.checkInAttendance, time("HS002", "checkin")),
            screen.getString(R.string.checkOutAttendance, time("HS002", "checkout"))),
            Screens.texts(fragment<CheckHistoryFragment>(screen).binding.rvCheckHistory))
        fragment<CheckHistoryFragment>(screen).binding.btnNegative.performClick()
        Screens.settle(screen)

        // Leave reason: Linh's, in full on "more".
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(bao.llReason.visibility, linh.llReason.visibility))
        linh.tvReasonMore.performClick()
        Screens.settle(screen)
        // The dialog's second text is the full reason, placed after its title.
        assertEquals("Ốm, gia đình xin phép", Screens.dialogTexts(screen)[1])

        // Call: Linh's two relatives; a tap dials the one tapped.
        linh.ivCall.performClick()
        Screens.settle(screen)
        val relatives = fragment<CallDialogFragment>(screen).binding.rvRelative
        assertEquals(setOf("Hoàng Văn Nam", screen.getString(R.string.email_call, "nam.hoang@mail.example"),
            screen.getString(R.string.phone_call, "0912000003"), screen.getString(R.string.relative_call, "Bố")), Screens.texts(relatives.getChildAt(0)).toSet())
        assertTrue("Đặng Thị Mai" in Screens.texts(relatives.getChildAt(1)))
        // Tapping the second relative must start ACTION_DIAL for that relative's number, not the
        // first one's.
        relatives.getChildAt(1).performClick()
        val dial = shadowOf(screen).nextStartedActivity
        assertEquals(listOf(Intent.ACTION_DIAL, "tel:0912000004"), listOf(dial.action, dial.dataString))

        // Message: a new contact topic to Linh's parents.
        linh.ivMessage.performClick()
        val contact = Screens.follow(screen) as AppCompatActivity
        // The new-contact form fills its student field only after its calls return, so this waits
        // for it before comparing.
        Screens.settle(contact) { fragment<CreateContactFragment>(contact).binding.etSelectClassOrStudent.content.isNotEmpty() }
        assertEquals("Hoàng Khánh Linh - HS003", fragment<CreateContactFragment>(contact).binding.etSelectClassOrStudent.content)
        // The message tap must start only the contact screen.
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun openLookUpsShowTheSameStudentWhenTheScreenIsRecreated() {
        // var, because Screens.recreate returns a new activity each time and the old reference
        // would point to a destroyed screen.
        var screen = openRoll()
        student(fragment(screen), 1).rlBus.performClick()
        // The bus dialog is opened for row 1 and must still show that student's reason after the
        // activity is recreated.
        screen = Screens.recreate(screen)
        assertEquals(screen.getString(R.string.reason_not_go_bus, "Bố mẹ đưa đón"), fragment<BusDialogFragment>(screen).binding.tvReason.text.toString())
        fragment<BusDialogFragment>(screen).binding.btnNegative.performClick()

        student(fragment(screen), 1).tvCheckFaceIdMore.performClick()
        screen = Screens.recreate(screen)
        // The restored history must still hold the two entries of the row 1 student.
        assertEquals(2, fragment<CheckHistoryFragment>(screen).binding.rvCheckHistory.adapter!!.itemCount)
        fragment<CheckHistoryFragment>(screen).binding.btnNegative.performClick()

        student(fragment(screen), 2).ivCall.performClick()
        screen = Screens.recreate(screen)
        assertTrue("Đặng Thị Mai" in Screens.texts(fragment<CallDialogFragment>(screen).binding.rvRelative))
    }

    /** The roll of T1's first lesson (Toán, 10A1), opened from the lesson list. */
    private fun openRoll(): AppCompatActivity {
        Screens.signIn(server, "T1")
        val list = Screens.open(AttendanceFragment::class.java)
        val lessons = fragment<AttendanceFragment>(list).binding.rvAttendance
        Screens.settle(list) { lessons.itemCount == 2 }
        // Here row() returns the holder itself, so its itemView is clicked.
        row(lessons, 0).itemView.performClick()
        Screens.settle(list) { shadowOf(list).peekNextStartedActivity() != null }
        return Screens.follow(list) as AppCompatActivity
    }

    private inline fun <reified F> fragment(activity: Activity) =
        (activity as AppCompatActivity).supportFragmentManager.fragments.filterIsInstance<F>().single()

    private fun row(list: ExtRecyclerView<*, *>, i: Int): RecyclerView.ViewHolder =
        list.findViewById<RecyclerView>(R.id.rvRecyclerView).findViewHolderForAdapterPosition(i)!!

    /**
     * Casts the holder to the adapter's ViewHolder to reach the row's view binding.
     */
    private fun student(roll: DetailAttendanceFragment, i: Int) = (row(roll.rvDetailAttendance, i) as DetailAttendanceAdapter.ViewHolder).view
}
