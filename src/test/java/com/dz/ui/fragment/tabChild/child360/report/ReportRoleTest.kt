/*
 * Checks how the discipline screen differs by teacher. T1 gets the report fragment with three tabs
 * and a badge. T2 gets only the history list, showing one report.
 */
package com.dz.ui.fragment.tabChild.child360.report

import com.dz.stubs.server.StubServer
import com.dz.ui.R
import com.dz.ui.Screens
import com.dz.ui.fragment.tabChild.child360.report.historyreport.HistoryReportFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReportRoleTest {
    private val server = StubServer.startForApp()

    @After
    fun stop() = server.stop()

    @Test
    fun primaryTeacherGetsHistorySearchAndApproveTabsWithTheApproveBadge() {
        val activity = Discipline.open(server, "T1")
        val report = Discipline.fragment<ReportFragment>(activity)
        Screens.settle(activity)

        // The badge "1" is read as a fourth text of the tab layout, after the three tab titles.
        assertEquals(listOf(activity.getString(R.string.history_report), activity.getString(R.string.search_report),
            activity.getString(R.string.approve_report), "1"), Screens.texts(report.binding.tlTabLayout))
    }

    @Test
    fun anotherTeacherGetsTheHistoryListAlone() {
        val activity = Discipline.open(server, "T2")
        val history = Discipline.fragment<HistoryReportFragment>(activity)
        Screens.settle(activity) { Discipline.rows(history.requireView()).isNotEmpty() }

        // Discipline.all also searches child fragment managers, so this checks that no
        // ReportFragment exists at any depth.
        assertTrue(Discipline.all(activity.supportFragmentManager.fragments).none { it is ReportFragment })
        assertTrue("Phạm Gia Bảo" in Discipline.rows(history.requireView()).single())
    }
}
