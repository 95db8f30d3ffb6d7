/*
 * Robolectric tests of taking a lesson's roll against a stub server. Each test signs in as T1,
 * opens the lesson list, taps its first lesson and drives the roll screen that opens. Marks, notes
 * and filter taps are read back through the five statistic counters and the roll's rows. A confirm
 * is checked twice: in the data the server then holds, and in the lesson list that stays open
 * underneath. Other tests cover a lesson whose detail says it cannot be edited, a confirm made
 * after the server's tokens are cleared, and recreating the screen while a dialog is open.
 */
package com.dz.ui.fragment.tabChild.child360.attendance.detail

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.dz.libraries.utilities.DateTimeUtility
import com.dz.libraries.views.recyclerviews.ExtRecyclerView
import com.dz.stubs.server.StubServer
import com.dz.ui.R
import com.dz.ui.Screens
import com.dz.ui.fragment.dialog.messagedialog.MessageDialogFragment
import com.dz.ui.fragment.tabChild.child360.attendance.AttendanceFragment
import com.dz.ui.fragment.tabChild.child360.attendance.detail.adapter.DetailAttendanceAdapter
import com.dz.ui.fragment.tabChild.child360.attendance.detail.adapter.StatisticAdapter
import com.dz.ui.fragment.tabChild.child360.attendance.detail.dialog.note.NoteDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TakeRollTest {
    /**
     * JUnit builds a new instance for each test, so every test gets its own freshly started
     * server, and stop() shuts it down afterwards.
     */
    private val server = StubServer.startForApp()

    @After
    fun stop() = server.stop()

    @Test
    fun marksNotesAndFiltersThenConfirmSendsEveryRowAndTheLessonShowsDone() {
        // The lesson list activity is kept because it stays open under the roll, and the first
        // test checks it after confirming.
        val (list, screen) = openRoll()
        val roll = fragment<DetailAttendanceFragment>(screen)
        assertEquals(View.VISIBLE, roll.binding.btnConfirm.visibility)
        // Total, present, late, absent with leave (HS003 has a reason), absent without.
        assertEquals(listOf("3", "2", "0", "1", "0"), counts(roll))

        student(roll, 0).btnLate.performClick() // late, and so present
        // A settle follows each click so the counters and rows are read only after the change has
        // been processed.
        Screens.settle(screen)
        student(roll, 1).btnLeaveAttendance.performClick() // absent
        Screens.settle(screen)
        // Traced from 3,2,0,1,0: HS002 moving to absent drops present to 1 and adds 1 to absent
        // without leave. HS001 being late adds 1 to late while it still counts as present. HS003
        // keeps its leave.
        assertEquals(listOf("3", "1", "1", "1", "1"), counts(roll))

        // The second row is HS002, so the note dialog opens for that student.
        student(roll, 1).tvNoteMore.performClick()
        Screens.settle(screen)
        val note = fragment<NoteDialogFragment>(screen)
        assertEquals("Phạm Gia Bảo - HS002", note.binding.tvName.text.toString())
        note.binding.edtNote.edittext.setText("Bố mẹ báo ốm")
        note.binding.btnPositive.performClick()
        Screens.settle(screen)
        assertEquals("Bố mẹ báo ốm", student(roll, 1).tvNote.text.toString())
        // Once a note is set, the row's more link shows the see-more text.
        assertEquals(screen.getString(R.string.see_more), student(roll, 1).tvNoteMore.text.toString())

        // Each pair is a counter position and the codes it should leave in the list. Position 2
        // (late) and 1 (present) leave only HS001, 4 (without leave) leaves HS002 and 3 (with
        // leave) leaves HS003. Position 0 (total) comes last, so all three rows are back before
        // confirming.
        for ((filter, shown) in listOf(2 to listOf("HS001"), 4 to listOf("HS002"), 3 to listOf("HS003"), 1 to listOf("HS001"),
                0 to listOf("HS001", "HS002", "HS003"))) {
            statistic(roll, filter).itemView.performClick()
            Screens.settle(screen)
            // The adapter's items can hold nulls, so a missing entry would show up here as null
            // rather than throw.
            assertEquals(shown, roll.rvDetailAttendance.items.map { it?.studentCode })
        }

        roll.binding.btnConfirm.performClick()
        Screens.settle(screen)
        // The confirm question is built from the class name, 10A1.
        assertEquals(screen.getString(R.string.attendance_confirm, "10A1"), confirm(screen).binding.tvContent.text.toString())
        confirm(screen).binding.btnPositive.performClick()
        // The settle waits on the success text; the assert that follows fails the test if the text
        // never appeared.
        Screens.settle(screen) { screen.getString(R.string.attendance_success) in Screens.dialogTexts(screen) }
        assertTrue(screen.getString(R.string.attendance_success) in Screens.dialogTexts(screen))

        // The held roll is read back through the app's own API service. Each string joins code,
        // present, tardy and note, so "HS001 1 1 " means present and late with an empty note.
        val held = roll.dataModule.apiService.getDetailAttendance("SUB1", "C1", "L1").blockingFirst().data!!.students
        assertEquals(listOf("HS001 1 1 ", "HS002 0 0 Bố mẹ báo ốm", "HS003 0 0 "), held.map { "${it.studentCode} ${it.present} ${it.tardy} ${it.note}" })
        // The lesson list, still open below, reloads and shows the lesson done at its time.
        val lastUpdate = server.db.getAsJsonObject("attendance").entrySet().single().value.asJsonObject["lastUpdate"].asString
        // single() requires exactly one stored attendance after one confirm. The expected label is
        // its lastUpdate formatted as HH:mm.
        val done = list.getString(R.string.last_update, DateTimeUtility.formatTime(lastUpdate, "HH:mm"))
        val lessons = fragment<AttendanceFragment>(list).binding.rvAttendance
        // The settle runs on the list activity, not the roll, because the reload being checked
        // happens in the list.
        Screens.settle(list) { done in Screens.texts(lessons) }
        assertTrue(done in Screens.texts(row(lessons, 0).itemView))
    }

    @Test
    fun aRollOfAnotherTeachersLessonIsReadOnly() {
        val (list, _) = openRoll()
        // T1's class, T2's English lesson: the server answers isEdit false.
        val detail = fragment<AttendanceFragment>(list).dataModule.apiService.getDetailAttendance("SUB3", "C1", "L3").blockingFirst().data!!
        // The roll is opened directly with the fetched detail and its subject title, not through
        // the list.
        val screen = Screens.open(DetailAttendanceFragment::class.java, DetailAttendanceFragment.newInstance(detail, "Tiếng Anh"))
        val roll = fragment<DetailAttendanceFragment>(screen)
        // With editing off, the confirm button is hidden.
        assertEquals(View.GONE, roll.binding.btnConfirm.visibility)
        student(roll, 0).btnLate.performClick()
        student(roll, 0).btnLeaveAttendance.performClick()
        Screens.settle(screen)
        // The clicks on late and absent leave the counters at their starting 3,2,0,1,0.
        assertEquals(listOf("3", "2", "0", "1", "0"), counts(roll))
        student(roll, 0).tvNoteMore.performClick()
        Screens.settle(screen)
        // The note dialog still opens, but without its save button.
        assertEquals(View.GONE, fragment<NoteDialogFragment>(screen).binding.btnPositive.visibility)
    }

    @Test
    fun aFailedConfirmShowsTheMessageAndTheServerHoldsNoRoll() {
        val (_, screen) = openRoll()
        // Clearing the server's tokens makes the confirm's request fail, and the dialog shows the
        // server's message.
        server.tokens.clear()
        fragment<DetailAttendanceFragment>(screen).binding.btnConfirm.performClick()
        Screens.settle(screen)
        confirm(screen).binding.btnPositive.performClick()
        Screens.settle(screen) { "Phiên đăng nhập đã hết hạn" in Screens.dialogTexts(screen) }
        assertTrue("Phiên đăng nhập đã hết hạn" in Screens.dialogTexts(screen))
        // No attendance object exists at all, so nothing from the failed roll was stored.
        assertNull(server.db.getAsJsonObject("attendance"))
    }

    @Test
    fun anOpenNoteStaysReadOnlyAndTheConfirmClosesWhenTheScreenIsRecreated() {
        // This is a var because Screens.recreate returns the new activity, and views of the old
        // one must not be used after it.
        var screen = openRoll().second
        student(fragment(screen), 1).tvNoteMore.performClick()
        screen = Screens.recreate(screen)
        val note = fragment<NoteDialogFragment>(screen).binding
        // After recreation the note dialog has the same title, but its save button is hidden even
        // though this roll can be edited.
        assertEquals(listOf("Phạm Gia Bảo - HS002", View.GONE), listOf(note.tvName.text.toString(), note.btnPositive.visibility))
        note.btnNegative.performClick()

        // Confirm is tapped with no settle and the screen is recreated at once. Afterwards no
        // message dialog remains and the server holds no roll.
        fragment<DetailAttendanceFragment>(screen).binding.btnConfirm.performClick()
        screen = Screens.recreate(screen)
        assertEquals(listOf<MessageDialogFragment>(), screen.supportFragmentManager.fragments.filterIsInstance<MessageDialogFragment>())
        assertNull(server.db.getAsJsonObject("attendance"))
    }

    /** T1's lesson list, and the roll of its first lesson (Toán, 10A1) opened from it. */
    private fun openRoll(): Pair<AppCompatActivity, AppCompatActivity> {
        Screens.signIn(server, "T1")
        val list = Screens.open(AttendanceFragment::class.java)
        val lessons = fragment<AttendanceFragment>(list).binding.rvAttendance
        // The settle waits for both of T1's lessons before the first row is tapped.
        Screens.settle(list) { lessons.itemCount == 2 }
        row(lessons, 0).itemView.performClick()
        // The settle waits until an activity has been queued to start; Screens.follow then returns
        // it as the roll.
        Screens.settle(list) { shadowOf(list).peekNextStartedActivity() != null }
        return list to Screens.follow(list) as AppCompatActivity
    }

    /**
     * single() fails if there is no fragment of the type, or more than one, in the activity's
     * top-level fragment manager. Child managers are not searched.
     */
    private inline fun <reified F> fragment(activity: Activity) =
        (activity as AppCompatActivity).supportFragmentManager.fragments.filterIsInstance<F>().single()

    private fun confirm(activity: Activity) = fragment<MessageDialogFragment>(activity)

    /**
     * The row is found on the RecyclerView with id rvRecyclerView inside the ExtRecyclerView. The
     * !! fails if that position has no laid-out view holder.
     */
    private fun row(list: ExtRecyclerView<*, *>, i: Int): RecyclerView.ViewHolder =
        list.findViewById<RecyclerView>(R.id.rvRecyclerView).findViewHolderForAdapterPosition(i)!!

    private fun student(roll: DetailAttendanceFragment, i: Int) = (row(roll.rvDetailAttendance, i) as DetailAttendanceAdapter.ViewHolder).view

    private fun statistic(roll: DetailAttendanceFragment, i: Int) = roll.binding.rvStatistic.findViewHolderForAdapterPosition(i) as StatisticAdapter.ViewHolder

    /**
     * The five counter texts are read in adapter order: total, present, late, absent with leave,
     * absent without.
     */
    private fun counts(roll: DetailAttendanceFragment) = (0 until 5).map { statistic(roll, it).view.tvContent.text.toString() }
}
