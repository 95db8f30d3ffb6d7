/*
 * Robolectric tests of the create-report form opened from the discipline screen. T1 opens it
 * through ReportFragment's create icon and sends a report with an end date and a photo, which the
 * server stores with status "2". T2 opens it from the history list, where the end date is hidden,
 * and the report is stored as pending "0". Each test chooses values through the key-pair pickers
 * and the date pickers of Discipline. Results are checked in the server's reports array and in the
 * history list of the activity the form was opened from.
 */
package com.dz.ui.fragment.tabChild.child360.report.createreport

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.dz.stubs.server.StubServer
import com.dz.ui.R
import com.dz.ui.Screens
import com.dz.ui.fragment.tabChild.child360.report.Discipline
import com.dz.ui.fragment.tabChild.child360.report.ReportFragment
import com.dz.ui.fragment.tabChild.child360.report.historyreport.HistoryReportFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CreateReportTest {
    private val server = StubServer.startForApp()

    @After
    fun stop() = server.stop()

    /**
     * The reports array is re-read on every call, so counts and last() reflect the latest writes.
     */
    private fun reports() = server.db.getAsJsonArray("reports").map { it.asJsonObject }

    /** T1, primary teacher of 10A1: discipline → ReportFragment's create icon → the form. */
    private fun openForm(): Triple<AppCompatActivity, AppCompatActivity, CreateReportFragment> {
        // openForm returns the discipline activity, the form activity and the form fragment. The
        // discipline activity is kept so its history can be checked later.
        val start = Discipline.open(server, "T1")
        Discipline.fragment<ReportFragment>(start).binding.ivCreateReport.performClick()
        val activity = Screens.follow(start) as AppCompatActivity
        return Triple(start, activity, Discipline.fragment(activity))
    }

    @Test
    fun primaryTeacherSendsAReportWithAPhotoAndFindsItInTheHistory() {
        val (start, activity, form) = openForm()
        // An 8x8 JPEG is written to the cache directory so its file Uri can be returned as the
        // picked photo.
        val photo = File(activity.cacheDir, "late.jpg").also { f ->
            f.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        with(form.binding) {
            edtClassroom.performClick(); Discipline.choose(activity, "10A1")
            edtStudentName.performClick(); Discipline.choose(activity, "Lê Minh Anh")
            edtGroupBehavior.performClick(); Discipline.choose(activity, "Học tập")
            edtBehavior.performClick(); Discipline.choose(activity, "Không làm bài tập")
            // The behavior date is two hours before now and the end date three days ahead.
            edtDate.performClick(); Discipline.pickDate(activity, Discipline.fromNow(0, -2))
            edtEndDate.performClick(); Discipline.pickDate(activity, Discipline.fromNow(3))
            edtDescription.setContent("Quên vở bài tập Toán")
            edtWitness.setContent("Lớp trưởng")
            assertEquals(activity.getString(R.string.create), btnCreate.text.toString())

            // The permissions are granted before the add tile is tapped; the test then waits for
            // an activity started for a result.
            shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            rvAttachFile.getChildAt(0).performClick() // the "add" tile
            Screens.settle(activity) { shadowOf(activity).peekNextStartedActivityForResult() != null }
            // The started intent is answered with RESULT_OK and the photo's file Uri as data.
            shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK,
                Intent().setData(Uri.fromFile(photo)))
            Screens.settle(activity)
            btnCreate.performClick()
        }
        Screens.settle(activity) { activity.getString(R.string.create_report_success1) in Screens.dialogTexts(activity) }

        val report = reports().last()
        assertEquals(listOf("C1", "HS001", "B3", "2"), listOf("classId", "studentCode", "behaviorId", "status").map { report[it].asString })
        // One photo is stored with the report.
        assertEquals(1, report.getAsJsonArray("photos").size())
        assertTrue(activity.getString(R.string.create_report_success1) in Screens.dialogTexts(activity))
        val history = Discipline.fragment<HistoryReportFragment>(start)
        // The history in the discipline activity is waited on until the new report's description
        // appears.
        Screens.settle(start) { Discipline.rows(history.requireView()).any { "Quên vở bài tập Toán" in it } }
        assertTrue(Discipline.rows(history.requireView()).any { "Quên vở bài tập Toán" in it })
    }

    @Test
    fun anotherTeacherSendsAReportForApprovalWithoutEndDate() {
        val start = Discipline.open(server, "T2")
        val history = Discipline.fragment<HistoryReportFragment>(start)
        history.binding.ivCreateReport.performClick()
        val activity = Screens.follow(start) as AppCompatActivity
        with(Discipline.fragment<CreateReportFragment>(activity).binding) {
            edtClassroom.performClick(); Discipline.choose(activity, "11B2")
            edtStudentName.performClick(); Discipline.choose(activity, "Vũ Đức Huy")
            edtGroupBehavior.performClick(); Discipline.choose(activity, "Nề nếp")
            edtBehavior.performClick(); Discipline.choose(activity, "Không mặc đồng phục")
            edtDate.performClick(); Discipline.pickDate(activity, Discipline.fromNow(0, -1))
            // For T2 the end date and the push-notification box are hidden, and the button shows
            // the send text in place of create.
            assertEquals(listOf(View.GONE, View.GONE), listOf(edtEndDate.visibility, cbPushNoti.visibility))
            assertEquals(activity.getString(R.string.send_report), btnCreate.text.toString())
            btnCreate.performClick()
        }
        Screens.settle(activity) { activity.getString(R.string.create_report_success) in Screens.dialogTexts(activity) }

        assertEquals(listOf("C2", "HS004", "B2", "0"), listOf("classId", "studentCode", "behaviorId", "status").map { reports().last()[it].asString })
        // History goes from one row to two, and the new pending report comes first.
        Screens.settle(start) { Discipline.rows(history.requireView()).size == 2 }
        assertTrue(Discipline.rows(history.requireView()).first().containsAll(listOf("Vũ Đức Huy", activity.getString(R.string.report_pending))))
    }

    @Test
    fun eachMissingRequiredFieldShowsItsErrorAndPickersAskForTheFieldTheyNeed() {
        val (_, activity, form) = openForm()
        val before = reports().size
        with(form.binding) {
            // Tapping the student and behavior fields before their prerequisites, and the end date
            // before the date, shows the three messages checked below.
            edtStudentName.performClick()
            edtBehavior.performClick()
            edtClassroom.performClick(); Discipline.choose(activity, "10A1")
            edtEndDate.performClick()
            Screens.settle(activity)
            btnCreate.performClick()
            Screens.settle(activity)

            assertTrue(Screens.dialogTexts(activity).containsAll(listOf(R.string.please_select_class, R.string.please_select_behavior,
                R.string.please_choose_date_behavior).map { activity.getString(it) }))
            // Only the class was chosen, so it shows no error. Description and witness show none
            // either, as they are not required.
            assertEquals(listOf("edtStudentName", "edtDate", "edtGroupBehavior", "edtBehavior", "edtEndDate"),
                Discipline.errors(edtClassroom, edtStudentName, edtDate, edtGroupBehavior, edtBehavior, edtEndDate, edtDescription, edtWitness))
        }
        // No report was added by the failed submit.
        assertEquals(before, reports().size)
    }
}
