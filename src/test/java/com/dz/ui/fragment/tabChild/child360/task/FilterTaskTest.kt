/*
 * Robolectric tests of the work plan's filter, run from the app's start against a stub server.
 * openFilter opens the work plan as T2, moves the plan's pager to tab 0 (school) or 1
 * (department), and opens the filter activity from the toolbar. pick and date drive the form's
 * picker dialogs. Each test fills the form and checks its validation. It then submits the form and
 * waits on the plan's list until only matching tasks show.
 */
package com.dz.ui.fragment.tabChild.child360.task

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.dz.libraries.views.datetimes.ExtDayMonthYearDialogFragment
import com.dz.stubs.server.StubServer
import com.dz.ui.R
import com.dz.ui.Screens
import com.dz.ui.fragment.tabChild.child360.task.departmenttask.DepartmentTaskFragment
import com.dz.ui.fragment.tabChild.child360.task.filter.FilterTaskDialogFragment
import com.dz.ui.fragment.tabChild.child360.task.schooltask.SchoolTaskFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class FilterTaskTest {
    /**
     * JUnit builds a new instance for every test method, so each test gets its own server.
     */
    private val server = StubServer.startForApp()

    @After
    fun stop() = server.stop()

    /** Starts the app, opens the work plan on [tab] and its filter from the toolbar menu. */
    private fun openFilter(tab: Int): Triple<AppCompatActivity, TaskFragment, AppCompatActivity> {
        // Registers token-T2 on the server and stores it as the session, so startApp goes on to
        // MainActivity rather than the sign-in screen.
        Screens.signIn(server, "T2")
        val main = Screens.startApp()
        tap(main.window.decorView, main.getString(R.string.work_plan))
        val plan = Screens.follow(main) as AppCompatActivity
        val task = plan.supportFragmentManager.fragments.filterIsInstance<TaskFragment>().single()
        // The tab index picks the list the filter applies to. Settling lets that tab's fragment
        // load before the menu is used.
        task.binding.vpViewPager.currentItem = tab
        Screens.settle(plan)
        // The filter opens as its own activity, which follow builds. The triple is the plan, its
        // TaskFragment and the filter.
        shadowOf(plan).clickMenuItem(R.id.nav_filter)
        return Triple(plan, task, Screens.follow(plan) as AppCompatActivity)
    }

    private fun pick(filter: AppCompatActivity, text: String) {
        // The last DialogFragment is the picker opened most recently, so the tap lands in its
        // list.
        tap(filter.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last().dialog!!.window!!.decorView, text)
        Screens.settle(filter)
    }

    private fun date(filter: AppCompatActivity, field: View, year: Int, month: Int, day: Int) {
        field.performClick()
        Screens.settle(filter)
        // month is zero-based as in Calendar, so Calendar.DECEMBER (11) is December. The positive
        // button writes the date into the field.
        val picker = filter.supportFragmentManager.fragments.filterIsInstance<ExtDayMonthYearDialogFragment>().last().dialog as DatePickerDialog
        picker.updateDate(year, month, day)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Screens.settle(filter)
    }

    @Test
    fun schoolFilterByFieldReloadsTheMonthsWithThatFieldsTasksOnly() {
        val (plan, task, filter) = openFilter(0)
        val form = filter.supportFragmentManager.fragments.filterIsInstance<FilterTaskDialogFragment>().single()
        assertEquals(View.GONE, form.binding.etFromDate.visibility)
        form.binding.etField.performClick()
        Screens.settle(filter)
        pick(filter, "Công tác học sinh")
        assertEquals("Công tác học sinh", form.binding.etField.getContent())
        form.binding.btnSearch.performClick()
        // A valid search finishes the filter right away. The list is then checked in the plan.
        assertTrue(filter.isFinishing)

        val school = task.childFragmentManager.fragments.filterIsInstance<SchoolTaskFragment>().single()
        // Only the chosen field's tasks stay. The Olympic task shows; the year-plan task, listed
        // under Chuyên môn in SchoolTaskTest, does not.
        Screens.settle(plan) { "Thi Olympic Toán cấp trường" in Screens.texts(school.rvTask) }
        assertTrue("Thi Olympic Toán cấp trường" in Screens.texts(school.rvTask))
        assertFalse("Xây dựng kế hoạch năm học" in Screens.texts(school.rvTask))
    }

    @Test
    fun departmentFilterWantsBothDatesInOrderThenReloadsTheActivitiesOfMyDepartmentInTheRange() {
        val (plan, task, filter) = openFilter(1)
        val form = filter.supportFragmentManager.fragments.filterIsInstance<FilterTaskDialogFragment>().single()
        val now = Calendar.getInstance()
        // Start year of the school year, which begins in August: in March it is last year, in
        // October this year.
        val sy = now.get(Calendar.YEAR) - if (now.get(Calendar.MONTH) < Calendar.AUGUST) 1 else 0
        form.binding.etDepartment.performClick()
        Screens.settle(filter)
        // The department picker offers the teacher's own department and not the other one.
        assertTrue("Tổ Ngoại ngữ" in Screens.dialogTexts(filter))
        assertFalse("Tổ Toán" in Screens.dialogTexts(filter))
        pick(filter, "Tổ Ngoại ngữ")

        // A start date alone is refused with the end-date message.
        date(filter, form.binding.etFromDate, sy, Calendar.DECEMBER, 31)
        form.binding.btnSearch.performClick()
        Screens.settle(filter)
        assertTrue(filter.getString(R.string.please_choose_end_date) in Screens.dialogTexts(filter))
        // An end date (20 Dec) before the start (31 Dec) is refused too, and the filter stays
        // open.
        date(filter, form.binding.etEndDate, sy, Calendar.DECEMBER, 20)
        form.binding.btnSearch.performClick()
        Screens.settle(filter)
        assertTrue(filter.getString(R.string.start_date_must_be_lower_than_end_date) in Screens.dialogTexts(filter))
        assertFalse(filter.isFinishing)

        date(filter, form.binding.etFromDate, sy, Calendar.DECEMBER, 1)
        assertEquals("01/12/$sy", form.binding.etFromDate.getContent())
        form.binding.btnSearch.performClick()
        assertTrue(filter.isFinishing)
        val department = task.childFragmentManager.fragments.filterIsInstance<DepartmentTaskFragment>().single()
        // Waits until the department list holds only KH03, the activity in the chosen department
        // and range.
        Screens.settle(plan) { department.rvDepartmentTask.items.map { it?.code } == listOf("KH03") }
        assertEquals(listOf("Kiểm kê phòng Lab tiếng Anh"), department.rvDepartmentTask.items.single()!!.tasks.map { it.action })
    }
}
