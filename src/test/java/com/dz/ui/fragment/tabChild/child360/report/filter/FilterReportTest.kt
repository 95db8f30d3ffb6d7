/*
 * Drives the discipline report filter screen with Robolectric against a stub server that each test
 * instance starts and @After stops. The test loads T1's history list and follows its filter bar
 * into the filter activity. It then uses the class, student and date pickers to trigger validation
 * dialogs, makes a valid search that closes the screen, and checks the reloaded history and its
 * filter summary. Reopening the filter shows the kept student, and clearing it restores the
 * unfiltered list.
 */
package com.dz.ui.fragment.tabChild.child360.report.filter

import androidx.appcompat.app.AppCompatActivity
import com.dz.stubs.server.StubServer
import com.dz.ui.R
import com.dz.ui.Screens
import com.dz.ui.fragment.tabChild.child360.report.Discipline
import com.dz.ui.fragment.tabChild.child360.report.historyreport.HistoryReportFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FilterReportTest {
    /**
     * JUnit creates a new instance for each test method, so every test gets its own server and
     * seeded data.
     */
    private val server = StubServer.startForApp()

    @After
    fun stop() = server.stop()

    /** Opens the filter screen from the history list's filter bar. */
    private fun openFilter(start: AppCompatActivity, history: HistoryReportFragment): Pair<AppCompatActivity, FilterReportFragment> {
        history.binding.llFilter.performClick()
        val activity = Screens.follow(start) as AppCompatActivity
        // The fragment's type is inferred from the declared Pair, so it is looked up as a
        // FilterReportFragment in the followed activity.
        return activity to Discipline.fragment(activity)
    }

    @Test
    fun filterChecksClassStudentAndDatesThenReloadsTheHistoryUntilCleared() {
        val start = Discipline.open(server, "T1")
        val history = Discipline.fragment<HistoryReportFragment>(start)
        Screens.settle(start) { Discipline.rows(history.requireView()).isNotEmpty() }
        val (activity, filter) = openFilter(start, history)
        with(filter.binding) {
            // The student field is tapped before any class is chosen. The first search has no end
            // date. The second pairs a start three days back with an end four days back, so the
            // start falls after the end.
            etStudentName.performClick()
            etClass.performClick(); Discipline.choose(activity, "10A1")
            etFromDate.performClick(); Discipline.pickDate(activity, Discipline.fromNow(-3))
            btnSearch.performClick()
            etEndDate.performClick(); Discipline.pickDate(activity, Discipline.fromNow(-4))
            btnSearch.performClick()
            Screens.settle(activity)
            // containsAll checks that all four messages were shown at some point, in any order.
            assertTrue(Screens.dialogTexts(activity).containsAll(listOf(R.string.please_select_class, R.string.please_choose_end_date,
                R.string.require_student, R.string.start_date_must_be_lower_than_end_date).map { activity.getString(it) }))
            // The activity still being open shows that none of the invalid searches was accepted.
            assertFalse(activity.isFinishing)

            // An end date of today lies after the start date and a student is now set, so this
            // search is expected to pass and finish the activity.
            etEndDate.performClick(); Discipline.pickDate(activity, Discipline.fromNow(0))
            etStudentName.performClick(); Discipline.choose(activity, "Lê Minh Anh - HS001")
            btnSearch.performClick()
        }
        assertTrue(activity.isFinishing)
        // The filtered reload is expected to return no rows, and settle waits until the list has
        // emptied.
        Screens.settle(start) { Discipline.rows(history.requireView()).isEmpty() }
        assertEquals(listOf<List<String>>(), Discipline.rows(history.requireView()))
        // The summary should start with the class and hold the student between commas. The actual
        // text is the failure message.
        assertTrue(history.binding.tvFilter.text.toString(), history.binding.tvFilter.text.startsWith("10A1") &&
            history.binding.tvFilter.text.contains(", Lê Minh Anh - HS001, "))

        // Reopening shows the last chosen student, so the filter keeps its state between visits.
        val (again, cleared) = openFilter(start, history)
        assertEquals("Lê Minh Anh - HS001", cleared.binding.etStudentName.content)
        cleared.binding.btnClear.performClick()
        cleared.binding.btnSearch.performClick()
        assertTrue(again.isFinishing)
        Screens.settle(start) { Discipline.rows(history.requireView()).isNotEmpty() }
        // After clearing, the one seeded report returns, which single() also checks.
        assertTrue("Đi học muộn 15 phút" in Discipline.rows(history.requireView()).single())
    }
}
