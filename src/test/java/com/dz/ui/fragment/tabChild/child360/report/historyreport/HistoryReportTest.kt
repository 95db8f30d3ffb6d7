/*
 * Tests the history list of a teacher's own discipline reports, its detail screen, and the edit,
 * photo and delete actions. Each test edits the stub server's JSON data, mostly report R1 and
 * sometimes class C1, before it opens a screen. The helpers chain together: openHistory loads the
 * list and waits for rows, row() expects exactly one row, and openDetail and openEdit tap the row
 * or its menu. Those two then follow to the new activity and settle until the caller's predicate
 * holds, and menu() taps a power-menu entry by its label. Assertions read the bindings and the
 * server data after each save.
 */
package com.dz.ui.fragment.tabChild.child360.report.historyreport

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.dz.models.responses.PhotoResponse
import com.dz.stubs.server.StubServer
import com.dz.ui.R
import com.dz.ui.Screens
import com.dz.ui.fragment.dialog.messagedialog.MessageDialogFragment
import com.dz.ui.fragment.tabChild.child360.report.Discipline
import com.dz.ui.fragment.tabChild.child360.report.ReportFragment
import com.dz.ui.fragment.tabChild.child360.report.editreport.EditReportFragment
import com.dz.ui.fragment.tabChild.child360.report.historyreport.detail.DetailReportFragment
import com.dz.ui.fragment.tabChild.child360.report.searchreport.SearchReportFragment
import com.dz.ui.fragment.tabHome.albums.slidephoto.SlidePhotoFragment
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HistoryReportTest {
    private val server = StubServer.startForApp()

    @After
    fun stop() = server.stop()

    /**
     * R1 is looked up on every call. Tests change it before opening screens and read it again
     * after a save to see what the app wrote back.
     */
    private fun r1() = Discipline.item(server, "reports", "R1")

    /** [teacher]'s own reports (the history list), loaded. */
    private fun openHistory(teacher: String): Pair<AppCompatActivity, HistoryReportFragment> {
        val activity = Discipline.open(server, teacher)
        val history = Discipline.fragment<HistoryReportFragment>(activity)
        // It returns only after rows appear, so callers can use row() at once.
        Screens.settle(activity) { Discipline.rows(history.requireView()).isNotEmpty() }
        return activity to history
    }

    /**
     * single() throws when there are zero rows or more than one, so every test here assumes the
     * teacher sees exactly one report.
     */
    private fun row(history: HistoryReportFragment) = Discipline.rowViews(history.requireView()).single()

    /** Taps the history's row and waits on the detail screen it opens until [ready] holds. */
    private fun openDetail(start: AppCompatActivity, history: HistoryReportFragment, ready: (DetailReportFragment) -> Boolean): DetailReportFragment {
        row(history).performClick()
        val activity = Screens.follow(start)
        // The predicate is settled on the followed detail activity, not the starting one, because
        // the detail loads there.
        return Discipline.fragment<DetailReportFragment>(activity).also { d -> Screens.settle(activity) { ready(d) } }
    }

    /** Opens the pending report's edit form from its menu and waits on it until [ready] holds. */
    private fun openEdit(start: AppCompatActivity, history: HistoryReportFragment, ready: (EditReportFragment) -> Boolean): Pair<AppCompatActivity, EditReportFragment> {
        // Only pending rows have a visible menu, as the approved and denied tests confirm with
        // GONE.
        menu(start, history, R.string.edit)
        val activity = Screens.follow(start) as AppCompatActivity
        return activity to Discipline.fragment<EditReportFragment>(activity).also { f -> Screens.settle(activity) { ready(f) } }
    }

    /** Opens the pending report's menu and taps [item]. */
    private fun menu(activity: AppCompatActivity, history: HistoryReportFragment, item: Int) {
        row(history).findViewById<View>(R.id.ivMenu).performClick()
        Screens.settle(activity)
        // tapMenu matches the entry by its visible text, which is why the item is passed as a
        // string resource and resolved here.
        Discipline.tapMenu(history.powerMenu, activity.getString(item))
        Screens.settle(activity)
    }

    @Test
    fun approvedReportShowsItsBadgeWithoutMenuAndItsStudentLeadsToTheRecords() {
        val (activity, history) = openHistory("T1")
        // T1's one seeded report is approved: it shows the approve badge and, two lines down, no
        // menu.
        assertTrue(Discipline.rows(history.requireView()).single().containsAll(listOf("Lê Minh Anh", "Đi học muộn 15 phút",
            activity.getString(R.string.report_approve))))
        assertEquals(View.GONE, row(history).findViewById<View>(R.id.ivMenu).visibility)

        row(history).findViewById<View>(R.id.tvStudentName).performClick()
        Screens.settle(activity)
        // Tapping the student name moves ReportFragment's pager to page 1 and sets that tab's
        // filter to the class and student.
        assertEquals(1, Discipline.fragment<ReportFragment>(activity).binding.vpViewPager.currentItem)
        assertEquals("10A1, Lê Minh Anh", Discipline.fragment<SearchReportFragment>(activity).binding.tvFilter.text.toString())
    }

    @Test
    fun deniedReportOpensItsDetailWithTheReason() {
        // Setting status "1" and a reason turns R1 into a denied report. R1 is T2's only report,
        // since deleting it later leaves just R2.
        r1().addProperty("status", "1")
        r1().addProperty("reason", "Chưa đủ bằng chứng")
        val (start, history) = openHistory("T2")
        assertTrue(start.getString(R.string.report_denied) in Discipline.rows(history.requireView()).single())
        assertEquals(View.GONE, row(history).findViewById<View>(R.id.ivMenu).visibility)

        // The detail is treated as loaded once the reason field has text.
        val detail = openDetail(start, history) { it.binding.edtReason.content.isNotEmpty() }
        assertEquals(listOf("10A1", "Phạm Gia Bảo-HS002", "Học tập", "Không làm bài tập", "Không nộp bài tập tiếng Anh tuần này", "Chưa đủ bằng chứng"),
            with(detail.binding) { listOf(edtClassroom, edtStudentName, edtGroupBehavior, edtBehavior, edtDescription, edtReason).map { it.content } })
        assertEquals(View.VISIBLE, detail.binding.edtReason.visibility)
    }

    @Test
    fun detailShowsTheEndDateAndNotificationToTheClassHomeroomTeacherAlone() {
        val (start, history) = openHistory("T1")
        // With class C1's homeroom teacher set, T1's detail shows the end date and a checked
        // notification box.
        with(openDetail(start, history) { it.binding.edtEndDate.visibility == View.VISIBLE }.binding) {
            assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(edtEndDate.visibility, cbPushNoti.visibility))
            assertTrue(edtEndDate.content.isNotEmpty() && cbPushNoti.isChecked)
        }

        // Blanking C1's "primary" entry makes T1 no longer that class's homeroom teacher, so both
        // fields must be hidden.
        server.db.getAsJsonArray("classes").map { it.asJsonObject }.first { it["id"].asString == "C1" }.addProperty("primary", "")
        // No readiness condition is given here; the assertions run on whatever settle has loaded.
        with(openDetail(start, history) { false }.binding) {
            assertEquals("Đi học muộn 15 phút", edtDescription.content)
            assertEquals(listOf(View.GONE, View.GONE), listOf(edtEndDate.visibility, cbPushNoti.visibility))
        }
    }

    /**
     * The !! fails the test when the position has not been laid out.
     */
    private fun photo(list: RecyclerView, position: Int, id: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id)

    @Test
    fun detailPhotoOpensTheSliderAtItsPlaceWhileTheEditFormRemovesOnlyByItsIcon() {
        // The two URLs differ only in their query, which keeps them as separate photos so the
        // slider's position and order can be checked.
        val urls = listOf("${server.base}/files/seed/photo.png?r=1", "${server.base}/files/seed/photo.png?r=2")
        r1().add("photos", Gson().toJsonTree(urls))
        val (start, history) = openHistory("T2")
        val detail = openDetail(start, history) { it.binding.rvAttachFile.findViewHolderForAdapterPosition(1) != null }
        photo(detail.binding.rvAttachFile, 1, R.id.ivContent1).performClick()
        // The slider receives the tapped index as "position" and every photo as a serialized
        // PhotoResponse list under "listPhoto".
        val slide = Discipline.fragment<SlidePhotoFragment>(Screens.follow(detail.requireActivity())).requireArguments()
        assertEquals(1, slide.getInt("position"))
        assertEquals(urls, (slide.getSerializable("listPhoto") as ArrayList<*>).map { (it as PhotoResponse).url })

        // Two photos plus the add tile give three items, so position 2 existing means the form is
        // filled.
        val (activity, form) = openEdit(start, history) { it.binding.rvAttachFile.findViewHolderForAdapterPosition(2) != null }
        val list = form.binding.rvAttachFile
        // Tapping a photo's body leaves the count at 3; only its close icon removes it, which
        // brings the count to 2.
        photo(list, 0, R.id.ivContent1).performClick()
        Screens.settle(activity)
        assertEquals(3, list.adapter!!.itemCount)
        photo(list, 0, R.id.ivClose1).performClick()
        Screens.settle(activity)
        assertEquals(2, list.adapter!!.itemCount)
    }

    @Test
    fun pendingReportIsEditedByItsAuthor() {
        val (start, history) = openHistory("T2")
        assertTrue(start.getString(R.string.report_pending) in Discipline.rows(history.requireView()).single())
        val (activity, form) = openEdit(start, history) { it.binding.edtDescription.content.isNotEmpty() }
        with(form.binding) {
            assertEquals("Phạm Gia Bảo-HS002", edtStudentName.content)
            edtBehavior.performClick(); Discipline.choose(activity, "Gian lận khi kiểm tra")
            edtDescription.setContent("Chép bài của bạn trong giờ kiểm tra")
            btnCreate.performClick()
        }
        Screens.settle(activity) { activity.getString(R.string.update_report_success) in Screens.dialogTexts(activity) }

        // Picking that behavior should store B4 as its id, along with the new description.
        assertEquals(listOf("B4", "Chép bài của bạn trong giờ kiểm tra"), listOf(r1()["behaviorId"].asString, r1()["description"].asString))
        // orEmpty lets the predicate return false while the list is briefly empty during reload.
        Screens.settle(start) { "Chép bài của bạn trong giờ kiểm tra" in Discipline.rows(history.requireView()).singleOrNull().orEmpty() }
        assertTrue("Gian lận khi kiểm tra" in Discipline.rows(history.requireView()).single())
    }

    @Test
    fun editFormOffersTheClassStudentsAndAnAddTileBelowTenPhotos() {
        // Three photos give four items: one add tile follows the photos, as the test name says,
        // when there are fewer than ten.
        r1().add("photos", Gson().toJsonTree((1..3).map { "${server.base}/files/seed/photo.png?r=$it" }))
        val (start, history) = openHistory("T2")
        val (activity, form) = openEdit(start, history) { it.binding.rvAttachFile.adapter!!.itemCount > 1 }
        assertEquals(4, form.binding.rvAttachFile.adapter!!.itemCount)
        form.binding.edtStudentName.performClick()
        // Student choices are labelled name-code, and the saved student code comes from that
        // choice.
        Discipline.choose(activity, "Lê Minh Anh-HS001")
        form.binding.btnCreate.performClick()
        Screens.settle(activity) { activity.getString(R.string.update_report_success) in Screens.dialogTexts(activity) }
        assertEquals("HS001", r1()["studentCode"].asString)
    }

    @Test
    fun pendingReportIsDeletedAfterConfirming() {
        val (activity, history) = openHistory("T2")
        menu(activity, history, R.string.delete)
        assertTrue(activity.getString(R.string.delete_report) in Screens.dialogTexts(activity))
        // Both reports are still stored while the confirm dialog is open; deletion waits for the
        // positive button.
        assertEquals(2, server.db.getAsJsonArray("reports").size())

        Discipline.fragment<MessageDialogFragment>(activity).requireView().findViewById<View>(R.id.btnPositive).performClick()
        Screens.settle(activity) { Discipline.rows(history.requireView()).isEmpty() }
        assertEquals(listOf("R2"), server.db.getAsJsonArray("reports").map { it.asJsonObject["id"].asString })
        assertEquals(listOf<List<String>>(), Discipline.rows(history.requireView()))
    }
}
