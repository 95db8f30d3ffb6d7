/*
 * A Robolectric test of the school work plan, run from the app's start as T2 against a stub
 * server. It covers the year view's twelve month cards, stepping a year back and forward, a
 * month's search, and a task's detail with its link. The file also holds the package's tap helper,
 * which FilterTaskTest uses as well. tap finds a view by its exact text and clicks the nearest
 * ancestor that takes clicks.
 */
package com.dz.ui.fragment.tabChild.child360.task

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dz.stubs.server.StubServer
import com.dz.ui.R
import com.dz.ui.Screens
import com.dz.ui.fragment.tabChild.child360.task.monthtask.MonthTaskFragment
import com.dz.ui.fragment.tabChild.child360.task.schooltask.SchoolTaskFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class SchoolTaskTest {
    private val server = StubServer.startForApp()

    @After
    fun stop() = server.stop()

    @Test
    fun workPlanTileShowsTheCurrentYearByMonthChangesYearSearchesAMonthAndOpensATaskAndItsLink() {
        Screens.signIn(server, "T2")
        val main = Screens.startApp()
        tap(main.window.decorView, main.getString(R.string.work_plan))
        val plan = Screens.follow(main) as AppCompatActivity
        val school = plan.supportFragmentManager.fragments.filterIsInstance<TaskFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<SchoolTaskFragment>().single()
        fun cards() = Screens.texts(school.rvTask)
        // There is one card per month of the school year, so 12 items means the year has loaded.
        Screens.settle(plan) { school.rvTask.itemCount == 12 }
        val now = Calendar.getInstance()
        // The school year starts in August, so before August its start year is last calendar year.
        val sy = now.get(Calendar.YEAR) - if (now.get(Calendar.MONTH) < Calendar.AUGUST) 1 else 0
        assertEquals("$sy-${sy + 1}", school.binding.tvYear.text.toString())
        // Cards start at August. Each month's title is followed by its task count, e.g.
        // September's single task.
        assertEquals(listOf("Tháng 8/$sy", "(0)"), cards().take(2))
        assertTrue(cards().containsAll(listOf("Tháng 9/$sy", "(1)", "Xây dựng kế hoạch năm học")))

        // ivBack loads the previous school year and ivNext returns to this one. Each step waits
        // for a task known to be in that year.
        school.binding.ivBack.performClick()
        Screens.settle(plan) { "Hội giảng tiếng Anh" in cards() }
        assertEquals("${sy - 1}-$sy", school.binding.tvYear.text.toString())
        school.binding.ivNext.performClick()
        Screens.settle(plan) { "Xây dựng kế hoạch năm học" in cards() }
        assertEquals("$sy-${sy + 1}", school.binding.tvYear.text.toString())

        tap(school.rvTask, "Tháng 9/$sy")
        val month = Screens.follow(plan) as AppCompatActivity
        val monthTask = month.supportFragmentManager.fragments.filterIsInstance<MonthTaskFragment>().single()
        assertTrue("Tháng 9/$sy" in Screens.texts(month.window.decorView))
        // Search runs on the keyboard's Done action. Task rows show their code after "#", so only
        // those texts are returned.
        fun search(text: String): List<String> {
            monthTask.binding.edtSearch.getEdittext().setText(text)
            monthTask.binding.edtSearch.getEdittext().onEditorAction(EditorInfo.IME_ACTION_DONE)
            Screens.settle(month)
            return Screens.texts(monthTask.rvTask).filter { it.startsWith("#") }
        }
        // Matching is by code, ignoring case, and by title words. The Olympic task is not in this
        // month.
        assertEquals(listOf("#KH01"), search("kh01"))
        assertEquals(emptyList<String>(), search("olympic"))
        assertEquals(listOf("#KH01"), search("kế hoạch"))
        assertTrue(Screens.texts(monthTask.rvTask).containsAll(listOf("[Chuyên môn] Xây dựng kế hoạch năm học", "Ban giám hiệu", "15/09", "17:00")))

        tap(monthTask.rvTask, "#KH01")
        val detail = Screens.follow(month)
        // The detail fills in after it opens, so the test waits for the departments line.
        Screens.settle(detail) { "Tổ Toán, Tổ Ngoại ngữ" in Screens.texts(detail.window.decorView) }
        val shown = Screens.texts(detail.window.decorView)
        assertTrue(shown.containsAll(listOf(detail.getString(R.string.detail_task),
            "Xây dựng kế hoạch năm học", "Chuyên môn", "Giáo viên", "Một lần", "Hiển thị", "Kế hoạch")))
        // each value once, as text: no input field holds it as well
        assertEquals(1, shown.count { it == "Tổ Toán, Tổ Ngoại ngữ" })
        assertEquals(View.GONE, detail.findViewById<View>(R.id.etContent).visibility)
        // The link opens in a browser: an ACTION_VIEW intent for the file's URL on the stub
        // server.
        detail.findViewById<View>(R.id.edtLinkForm).performClick()
        val browser = shadowOf(detail).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("${server.base}/files/seed/photo.png", browser.dataString)
    }
}

/** Taps the row or control that shows [text] (the nearest ancestor that takes clicks). */
internal fun tap(root: View, text: String) {
    // Searches depth-first in child order for the first TextView whose whole text equals text.
    fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
        else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    var v: View? = find(root) ?: throw AssertionError("no \"$text\" on screen")
    // Climbs from the text to the nearest view with a click listener, e.g. a list row. If none has
    // one, v!! throws.
    while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
    v!!.performClick()
}
