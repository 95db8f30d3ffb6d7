/*
 * Tests T1's Search tab of discipline records, built around record D1 in the stub server's data.
 * Each test seeds D1's solution, file, level or reports before loading the tab. It then reaches
 * the docs dialog, the PDF list, the improvement dialog or the create/update form from the row's
 * views or menu. Assertions check both the screen and what was written back to D1. Some tests
 * recreate the activity to check that open dialogs and their record survive.
 */
package com.dz.ui.fragment.tabChild.child360.report.searchreport

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.dz.stubs.server.StubServer
import com.dz.ui.R
import com.dz.ui.Screens
import com.dz.ui.activities.pdfView.PdfViewActivity
import com.dz.ui.fragment.tabChild.child360.report.Discipline
import com.dz.ui.fragment.tabChild.child360.report.createreport.CreateReportFragment
import com.dz.ui.fragment.tabChild.child360.report.dialog.docs.DocsDialogFragment
import com.dz.ui.fragment.tabChild.child360.report.dialog.improvement.ImprovementDialogFragment
import com.dz.ui.fragment.tabChild.child360.report.dialog.listpdf.ListPdfDialogFragment
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SearchReportTest {
    private val server = StubServer.startForApp()

    @After
    fun stop() = server.stop()

    /**
     * D1 is looked up on every call, so reads after a save see the current data.
     */
    private fun d1() = Discipline.item(server, "records", "D1")

    /** T1's Search tab, with Lê Minh Anh's record D1 listed. */
    private fun openSearch(): Pair<AppCompatActivity, SearchReportFragment> {
        val activity = Discipline.open(server, "T1")
        val search = Discipline.fragment<SearchReportFragment>(activity)
        Screens.settle(activity) { Discipline.rows(search.requireView()).isNotEmpty() }
        return activity to search
    }

    /** The record at [level], opened for update from its row's menu: the update screen and its form. */
    private fun openUpdate(level: String): Pair<AppCompatActivity, CreateReportFragment> {
        // The level is set before openSearch because the list and the update form are built from
        // the loaded record.
        d1().addProperty("level", level)
        val (start, search) = openSearch()
        menu(start, search, R.string.update)
        val activity = Screens.follow(start) as AppCompatActivity
        return activity to Discipline.fragment<CreateReportFragment>(activity)
    }

    /** Opens the menu of the record's row and taps [item]. */
    private fun menu(activity: AppCompatActivity, search: SearchReportFragment, item: Int) {
        Discipline.rowViews(search.requireView()).single().findViewById<View>(R.id.ivMenu).performClick()
        Screens.settle(activity)
        // Menu entries are matched by label, so they differ with the record's level and state.
        Discipline.tapMenu(search.powerMenu, activity.getString(item))
        Screens.settle(activity)
    }

    @Test
    fun recordShowsItsTimelineDocsAndPdfs() {
        // A solution entry is what the docs dialog lists as a timeline item.
        d1().add("solution", JsonParser().parse("""[{"title": "Gặp phụ huynh", "creator": "Nguyễn Thị Lan", "createdAt": "2025-01-02T03:04:05.000Z"}]"""))
        // The file URL is stored relative, and the viewer intent is expected to receive it with
        // the server base in front.
        d1().add("file", JsonParser().parse("""[{"id": "F1", "name": "bien-ban.pdf", "url": "/files/seed/photo.png"}]"""))
        val (activity, search) = openSearch()
        val row = Discipline.rows(search.requireView()).single()
        assertTrue(row.toString(), row.containsAll(listOf("Lê Minh Anh", "HS001", "Đi học muộn 15 phút")))

        Discipline.rowViews(search.requireView()).single().findViewById<View>(R.id.tvStudentName).performClick()
        Screens.settle(activity)
        val docs = Discipline.fragment<DocsDialogFragment>(activity)
        Screens.settle(activity) { Screens.texts(docs.requireView()).contains("Gặp phụ huynh") }
        assertTrue(Screens.texts(docs.requireView()).contains("Gặp phụ huynh"))

        Discipline.rowViews(search.requireView()).single().findViewById<View>(R.id.llFile).performClick()
        Screens.settle(activity)
        val pdfs = Discipline.fragment<ListPdfDialogFragment>(activity)
        Screens.settle(activity) { Discipline.rows(pdfs.requireView()).isNotEmpty() }
        Discipline.tapRow(pdfs.requireView(), "bien-ban.pdf")
        // Robolectric records started intents on the activity's shadow instead of launching them,
        // so the PDF viewer is checked through its intent.
        val viewer = shadowOf(activity).nextStartedActivity
        assertEquals(PdfViewActivity::class.java.name, viewer.component?.className)
        assertEquals(server.base + "/files/seed/photo.png", viewer.getStringExtra("url"))
    }

    @Test
    fun openDocsAreRestoredWhenTheScreenIsRecreated() {
        d1().add("solution", JsonParser().parse("""[{"title": "Gặp phụ huynh", "creator": "Nguyễn Thị Lan", "createdAt": "2025-01-02T03:04:05.000Z"}]"""))
        val (activity, search) = openSearch()
        Discipline.rowViews(search.requireView()).single().findViewById<View>(R.id.tvStudentName).performClick()
        Screens.settle(activity) { activity.supportFragmentManager.fragments.any { it is DocsDialogFragment } }
        // No assertion follows, so the test passes when recreating with the docs dialog open does
        // not throw.
        Screens.recreate(activity)
    }

    @Test
    fun openImprovementAndPdfListKeepTheirRecordWhenTheScreenIsRecreated() {
        d1().add("file", JsonParser().parse("""[{"id": "F1", "name": "bien-ban.pdf", "url": "/files/seed/photo.png"}]"""))
        val (start, search) = openSearch()
        Discipline.rowViews(search.requireView()).single().findViewById<View>(R.id.llFile).performClick()
        // The activity is recreated right after the tap, and the PDF list must rebuild its rows
        // from the kept record.
        var activity = Screens.recreate(start)
        assertEquals(listOf("bien-ban.pdf"), Discipline.rows(Discipline.fragment<ListPdfDialogFragment>(activity).requireView()).map { it.first() })
        // The list is dismissed so the row's menu underneath can be reached.
        Discipline.fragment<ListPdfDialogFragment>(activity).dismiss()

        // The search fragment is fetched again from the recreated activity, with its type inferred
        // from menu's parameter, because the old reference belongs to the destroyed one.
        menu(activity, Discipline.fragment(activity), R.string.improvement)
        activity = Screens.recreate(activity)
        with(Discipline.fragment<ImprovementDialogFragment>(activity).binding) {
            edtContent.setContent("Đã đi học đúng giờ cả tuần")
            btnPositive.performClick()
        }
        // D1 starts with one report, so a second one means the improvement was appended.
        Screens.settle(activity) { d1().getAsJsonArray("reports").size() == 2 }
        assertEquals("improvement", d1().getAsJsonArray("reports").last().asJsonObject["type"].asString)
    }

    @Test
    fun relapseIsEnteredOnTheSameRecordAndRaisesItsLevel() {
        val (start, search) = openSearch()
        menu(start, search, R.string.relapse)
        val activity = Screens.follow(start) as AppCompatActivity
        val form = Discipline.fragment<CreateReportFragment>(activity)
        with(form.binding) {
            // The relapse form opens filled from D1, at level 1, with the upgrade box shown.
            assertEquals(listOf("10A1", "Lê Minh Anh-HS001", "Đi học muộn", "1"),
                listOf(edtClassroom, edtStudentName, edtBehavior, edtReportLevel).map { it.content })
            assertEquals(View.VISIBLE, cbUpgradeLevel.visibility)
            edtDate.performClick(); Discipline.pickDate(activity, Discipline.fromNow(0, -1))
            edtEndDate.performClick(); Discipline.pickDate(activity, Discipline.fromNow(5))
            edtDescription.setContent("Lại đi học muộn")
            // Checking the upgrade box is what raises D1 from level 1 to 2 on save.
            cbUpgradeLevel.isChecked = true
            btnCreate.performClick()
        }
        Screens.settle(activity) { activity.getString(R.string.create_report_success1) in Screens.dialogTexts(activity) }

        assertEquals(listOf("relapse", "Lại đi học muộn"), d1().getAsJsonArray("reports").last().asJsonObject.let { listOf(it["type"].asString, it["description"].asString) })
        assertEquals("2", d1()["level"].asString)
        Screens.settle(start) { "Lại đi học muộn" in Discipline.rows(search.requireView()).singleOrNull().orEmpty() }
        assertTrue("Lại đi học muộn" in Discipline.rows(search.requireView()).single())
    }

    @Test
    fun improvementNeedsContentThenClosesTheRecordsMenu() {
        val (activity, search) = openSearch()
        menu(activity, search, R.string.improvement)
        val dialog = Discipline.fragment<ImprovementDialogFragment>(activity)
        dialog.binding.btnPositive.performClick()
        Screens.settle(activity)
        // An empty content field is flagged, and no report is added while the count stays at one.
        assertEquals(listOf("edtContent"), Discipline.errors(dialog.binding.edtContent))
        assertEquals(1, d1().getAsJsonArray("reports").size())

        dialog.binding.edtContent.setContent("Đã đi học đúng giờ cả tuần")
        dialog.binding.btnPositive.performClick()
        val menuIcon = { Discipline.rowViews(search.requireView()).singleOrNull()?.findViewById<View>(R.id.ivMenu)?.visibility }
        // A saved improvement closes the dialog and hides the row's menu, and the predicate waits
        // for both.
        Screens.settle(activity) { !dialog.isAdded && menuIcon() == View.GONE }

        assertEquals("improvement", d1().getAsJsonArray("reports").last().asJsonObject["type"].asString)
        assertEquals(View.GONE, menuIcon())
    }

    @Test
    fun levelTwoRecordTakesASolutionButNoDecisionNorFile() {
        val (activity, form) = openUpdate("2")
        with(form.binding) {
            // At level 2 the history docs and solution fields are shown, while the decision and
            // attachment fields stay hidden; the saved decision list stays empty.
            assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE, View.GONE),
                listOf(tvHistoryDocs, edtSolution, edtDecision, tvAttachImage, rvAttachFile).map { it.visibility })
            edtSolution.setContent("Gặp phụ huynh")
            btnCreate.performClick()
        }
        Screens.settle(activity) { activity.getString(R.string.update_report_success) in Screens.dialogTexts(activity) }

        assertEquals("Gặp phụ huynh", d1().getAsJsonArray("solution").single().asJsonObject["title"].asString)
        assertEquals(0, d1().getAsJsonArray("decision").size())
    }

    @Test
    fun levelThreeRecordTakesASolutionADecisionAndAPdf() {
        val (activity, form) = openUpdate("3")
        // A small PDF-looking file in the cache directory acts as the picked document.
        val pdf = File(activity.cacheDir, "quyet-dinh.pdf").also { it.writeText("%PDF-1.4\n%%EOF\n") }
        with(form.binding) {
            edtSolution.setContent("Gặp phụ huynh")
            edtDecision.setContent("Cảnh cáo trước lớp")
            // The first child of the attachment list is the add tile, which starts a picker for a
            // result.
            rvAttachFile.getChildAt(0).performClick() // the "add" tile
            // The pending picker request is answered with RESULT_OK and the file's URI, much as a
            // real picker would return it.
            shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK,
                Intent().setData(Uri.fromFile(pdf)))
            Screens.settle(activity)
            btnCreate.performClick()
        }
        Screens.settle(activity) { activity.getString(R.string.update_report_success) in Screens.dialogTexts(activity) }

        assertEquals("Gặp phụ huynh", d1().getAsJsonArray("solution").single().asJsonObject["title"].asString)
        assertEquals("Cảnh cáo trước lớp", d1().getAsJsonArray("decision").single().asJsonObject["title"].asString)
        assertEquals("quyet-dinh.pdf", d1().getAsJsonArray("file").single().asJsonObject["name"].asString)
    }
}
