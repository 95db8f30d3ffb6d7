/*
 * Tests the department tab of the task plan screen. Each test signs in T1, opens TaskFragment,
 * moves its pager to page 1 and takes DepartmentTaskFragment from the child fragment manager. The
 * tests then read its rvDepartmentTask list. The first test checks the listed activities, a search
 * sent by the keyboard action, clearing the search and the activity detail screen. The second adds
 * 21 tasks to check paging.
 */
package com.dz.ui.fragment.tabChild.child360.task

import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import com.dz.stubs.server.StubServer
import com.dz.ui.R
import com.dz.ui.Screens
import com.dz.ui.fragment.tabChild.child360.task.departmenttask.DepartmentTaskFragment
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class DepartmentTaskTest {
    private val server = StubServer.startForApp()

    @After
    fun stop() = server.stop()

    @Test
    fun departmentTabListsActivitiesByPlanTaskSearchesAndOpensAnActivity() {
        Screens.signIn(server, "T1")
        val plan = Screens.open(TaskFragment::class.java)
        val task = plan.supportFragmentManager.fragments.filterIsInstance<TaskFragment>().single()
        task.binding.vpViewPager.currentItem = 1
        val department = task.childFragmentManager.fragments.filterIsInstance<DepartmentTaskFragment>().single()
        // The local function reads the items again on each call, and items may be null, hence the
        // safe call.
        fun codes() = department.rvDepartmentTask.items.map { it?.code }
        Screens.settle(plan) { codes().size == 2 }
        assertEquals(listOf("KH02", "KH03"), codes())
        assertTrue(Screens.texts(department.rvDepartmentTask).containsAll(listOf("Thi Olympic Toán cấp trường", "#01",
            "Ra đề thi vòng trường", "#02", "Chấm thi và công bố kết quả", "Kiểm kê phòng Lab tiếng Anh")))

        department.binding.edtSearch.getEdittext().setText("lab")
        // The search is sent by the Done editor action, not by typing, so the text alone does not
        // filter.
        department.binding.edtSearch.getEdittext().onEditorAction(EditorInfo.IME_ACTION_DONE)
        Screens.settle(plan) { codes() == listOf("KH03") }
        assertEquals(listOf("KH03"), codes())
        // The clear icon inside the search view resets it, and the full list of two comes back.
        department.binding.edtSearch.findViewById<android.view.View>(R.id.ivClear).performClick()
        Screens.settle(plan) { codes().size == 2 }

        tap(department.rvDepartmentTask, "Ra đề thi vòng trường")
        val detail = Screens.follow(plan)
        Screens.settle(detail) { "Hoàn thành" in Screens.texts(detail.window.decorView) }
        val now = Calendar.getInstance()
        // The school year starts in August. In May sy is the current year minus one, and from
        // August on it is the current year. The expected dates fall in October of that year.
        val sy = now.get(Calendar.YEAR) - if (now.get(Calendar.MONTH) < Calendar.AUGUST) 1 else 0
        assertTrue(Screens.texts(detail.window.decorView).containsAll(listOf(detail.getString(R.string.detail_act), "Ra đề thi vòng trường",
            "Công tác học sinh", "Học sinh", "Tổ Toán", "Hằng năm", "Nguyễn Thị Lan", "Hai đề dự phòng", "01/10/$sy", "10/10/$sy", "09/10/$sy")))
    }

    @Test
    fun scrollingToTheEndOfAFullPageLoadsTheNextPage() {
        // Each of the 21 tasks gets one activity in department D2. With the two seeded activities,
        // that makes 23 in all.
        repeat(21) {
            server.db.getAsJsonArray("tasks").add(JsonParser().parse("""{"id":"WP$it","code":"P$it","fieldId":"F1","rangeId":"RG1","taskName":"Task $it"}"""))
            server.db.getAsJsonArray("activities").add(JsonParser().parse("""{"id":"AP$it","taskId":"WP$it","departmentId":"D2","action":"Act $it",
                "startDate":"2020-01-01T00:00:00.000Z","endDate":"2020-01-02T00:00:00.000Z"}"""))
        }
        Screens.signIn(server, "T1")
        val plan = Screens.open(TaskFragment::class.java)
        val task = plan.supportFragmentManager.fragments.filterIsInstance<TaskFragment>().single()
        task.binding.vpViewPager.currentItem = 1
        val list = task.childFragmentManager.fragments.filterIsInstance<DepartmentTaskFragment>().single().rvDepartmentTask
        // The first page holds 20 items, so one more page is needed for the rest.
        Screens.settle(plan) { list.itemCount == 20 }
        assertEquals(20, list.itemCount)
        val rows = list.findViewById<RecyclerView>(R.id.rvRecyclerView)
        assertTrue(rows.canScrollVertically(1))
        // Scrolling far past the end reaches the bottom of the full page, which should load the
        // next page and bring the total to 20 plus 3.
        rows.scrollBy(0, 100_000)
        Screens.settle(plan) { list.itemCount == 23 }
        assertEquals(23, list.itemCount)
    }
}
