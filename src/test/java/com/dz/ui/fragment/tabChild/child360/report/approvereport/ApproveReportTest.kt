/*
 * Robolectric tests of T1's approval tab, which lists T2's pending report R1. tapOnPendingReport
 * opens the tab, checks that R1 is its only row, taps a button on that row and settles. The
 * server's R1 moves from status "0" to "2" on accept and to "1" on reject. A failed validation
 * leaves it at "0". The last test pads the server with copies of R1 to reach a second page.
 */
package com.dz.ui.fragment.tabChild.child360.report.approvereport

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.dz.stubs.server.StubServer
import com.dz.ui.R
import com.dz.ui.Screens
import com.dz.ui.fragment.tabChild.child360.report.Discipline
import com.dz.ui.fragment.tabChild.child360.report.ReportFragment
import com.dz.ui.fragment.tabChild.child360.report.approvereport.dialog.accept.AcceptDialogFragment
import com.dz.ui.fragment.tabChild.child360.report.approvereport.dialog.reject.RejectDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ApproveReportTest {
    private val server = StubServer.startForApp()

    @After
    fun stop() = server.stop()

    /**
     * R1 is looked up again on every call, so each assert sees the server's current state.
     */
    private fun r1() = Discipline.item(server, "reports", "R1")

    /** T1's approval tab with T2's pending report R1; taps the row's button [button]. */
    private fun tapOnPendingReport(button: Int): Pair<AppCompatActivity, ApproveReportFragment> {
        val activity = Discipline.open(server, "T1")
        val approve = Discipline.fragment<ApproveReportFragment>(activity)
        Screens.settle(activity) { Discipline.rows(approve.requireView()).isNotEmpty() }
        assertTrue("Phạm Gia Bảo" in Discipline.rows(approve.requireView()).single())
        Discipline.rowViews(approve.requireView()).single().findViewById<View>(button).performClick()
        Screens.settle(activity)
        return activity to approve
    }

    @Test
    fun acceptNeedsAnEndDateThenRecordsTheReportAndEmptiesTheListAndBadge() {
        val (activity, approve) = tapOnPendingReport(R.id.btnAccept)
        val dialog = Discipline.fragment<AcceptDialogFragment>(activity)
        dialog.binding.btnPositive.performClick()
        Screens.settle(activity)
        // Without an end date, only the end-date field shows an error and R1 stays pending.
        assertEquals(listOf("edtEndDate"), Discipline.errors(dialog.binding.edtEndDate))
        assertEquals("0", r1()["status"].asString)

        dialog.binding.edtEndDate.performClick()
        Discipline.pickDate(activity, Discipline.fromNow(3))
        // Checking the upgrade box makes the resulting record's level "2".
        dialog.binding.cbUpgradeReportLevel.isChecked = true
        dialog.binding.btnPositive.performClick()
        // The settle waits for both the empty list and the dialog's removal.
        Screens.settle(activity) { Discipline.rows(approve.requireView()).isEmpty() && !dialog.isAdded }

        assertEquals("2", r1()["status"].asString)
        assertEquals("2", Discipline.item(server, "records", r1()["recordId"].asString)["level"].asString)
        assertEquals(listOf<List<String>>(), Discipline.rows(approve.requireView()))
        val tabs = Discipline.fragment<ReportFragment>(activity).binding.tlTabLayout
        Screens.settle(activity) { "1" !in Screens.texts(tabs) }
        // Once the badge is gone, only the three tab titles remain.
        assertEquals(3, Screens.texts(tabs).size)
    }

    @Test
    fun anOpenAcceptDialogAcceptsTheSameReportWhenTheScreenIsRecreated() {
        // The screen is recreated with the accept dialog open; the restored dialog must still act
        // on R1.
        val activity = Screens.recreate(tapOnPendingReport(R.id.btnAccept).first)
        val dialog = Discipline.fragment<AcceptDialogFragment>(activity)
        dialog.binding.edtEndDate.performClick()
        Discipline.pickDate(activity, Discipline.fromNow(3))
        dialog.binding.btnPositive.performClick()
        Screens.settle(activity) { r1()["status"].asString == "2" }
        assertEquals("2", r1()["status"].asString)
    }

    @Test
    fun rejectNeedsAReasonThenRefusesTheReportWithIt() {
        val (activity, approve) = tapOnPendingReport(R.id.btnReject)
        val dialog = Discipline.fragment<RejectDialogFragment>(activity)
        dialog.binding.btnPositive.performClick()
        Screens.settle(activity)
        assertEquals(listOf("edtContent"), Discipline.errors(dialog.binding.edtContent))
        assertEquals("0", r1()["status"].asString)

        dialog.binding.edtContent.setContent("Chưa đủ bằng chứng")
        dialog.binding.btnPositive.performClick()
        Screens.settle(activity) { Discipline.rows(approve.requireView()).isEmpty() && !dialog.isAdded }

        assertEquals(listOf("1", "Chưa đủ bằng chứng"), listOf(r1()["status"].asString, r1()["reason"].asString))
        assertEquals(listOf<List<String>>(), Discipline.rows(approve.requireView()))
    }

    @Test
    fun scrollingToTheEndOfAFullPageLoadsTheNextPage() {
        // Twenty copies with ids RP0 to RP19, plus R1 itself, make 21 pending reports. The first
        // page shows 20 and the next page adds the one left.
        repeat(20) { server.db.getAsJsonArray("reports").add(r1().deepCopy().apply { addProperty("id", "RP$it") }) }
        val activity = Discipline.open(server, "T1")
        val list = Discipline.fragment<ApproveReportFragment>(activity).rvApproveReport
        Screens.settle(activity) { list.itemCount == 20 }
        assertEquals(20, list.itemCount)
        // The inner RecyclerView is scrolled 100,000 px to be sure it reaches the end of the first
        // page.
        list.findViewById<RecyclerView>(R.id.rvRecyclerView).scrollBy(0, 100_000)
        Screens.settle(activity) { list.itemCount == 21 }
        assertEquals(21, list.itemCount)
    }
}
