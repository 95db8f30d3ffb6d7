/*
 * Robolectric tests cover the home news tab's school and class lists, backed by the stub server's
 * news table and signed in as T1. news builds one JSON row, and a test may add such rows to
 * server.db before opening the tab so the first load already sees them. Rows are reached through
 * each list's inner RecyclerView. Paging, read state and pull-to-refresh are checked through the
 * items each list holds.
 */
package com.dz.ui.fragment.tabHome.news

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dz.commons.activities.alonefragment.AloneFragmentActivity
import com.dz.libraries.views.recyclerviews.NewExtRecycleView.NewExtRecyclerView
import com.dz.stubs.server.StubServer
import com.dz.ui.R
import com.dz.ui.Screens
import com.dz.ui.fragment.others.webview.WebviewFragment
import com.dz.ui.fragment.tabHome.news.subnews.classnews.ClassNewsFragment
import com.dz.ui.fragment.tabHome.news.subnews.schoolnews.SchoolNewsFragment
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NewsTest {
    private val server = StubServer.startForApp()

    @After
    fun stop() = server.stop()

    /**
     * The tests add type 0 rows to the school list and type 1 rows with class C1 to the class
     * list; createAt lies daysAgo days before now, at 86,400,000 ms a day, and readBy starts
     * empty.
     */
    private fun news(type: Int, id: String, daysAgo: Int, classId: String = "") = JsonObject().apply {
        addProperty("id", id); addProperty("type", type); addProperty("classId", classId); addProperty("title", "Tin $id")
        addProperty("createAt", StubServer.iso(System.currentTimeMillis() - daysAgo * 86_400_000L)); add("readBy", JsonArray())
    }

    private fun rows(list: NewExtRecyclerView<*, *>) = list.findViewById<RecyclerView>(R.id.rvRecyclerView)

    @Test
    fun schoolAndClassTabsListTheirNewsAndATapOpensThePageMarkedRead() {
        val (main, home) = Screens.homeTab(server, "T1")
        val news = home.childFragmentManager.fragments.filterIsInstance<NewsFragment>().single()
        val school = news.childFragmentManager.fragments.filterIsInstance<SchoolNewsFragment>().single()
        val klass = news.childFragmentManager.fragments.filterIsInstance<ClassNewsFragment>().single()
        Screens.settle(main) { school.rvNews.itemCount > 0 && klass.rvNews.itemCount > 0 }

        assertEquals(listOf("Lịch nghỉ lễ của toàn trường", "Hội thảo đổi mới phương pháp dạy học"), school.rvNews.items!!.map { it?.title })
        assertEquals(listOf(true, false), school.rvNews.items!!.map { it?.isUnread })
        // Only the news of the teacher's own class (10A1), not of 11B2.
        assertEquals(listOf("Lớp 10A1 tham quan bảo tàng"), klass.rvNews.items!!.map { it?.title })

        rows(school.rvNews).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        Screens.settle(main)
        // Index 2 of compoundDrawables is the end-side drawable; once the tapped item is read it
        // must be null.
        assertNull(rows(school.rvNews).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvTime).compoundDrawables[2])
        val page = Screens.follow(main) as AloneFragmentActivity
        val webview = page.supportFragmentManager.fragments.filterIsInstance<WebviewFragment>().single()
        // The web page receives the item's urlDetail unchanged, which is the stub server's page
        // for N1 with u=T1.
        assertEquals(school.rvNews.items!![0]!!.urlDetail, webview.requireArguments().getString("url"))
        assertEquals("${server.base}/pages/news/N1?u=T1", webview.requireArguments().getString("url"))
    }

    @Test
    fun aFullPageLoadsMoreOnScrollAShortOneDoesNotAndPullingReloads() {
        // Rows S1 to S25 are 11 to 35 days old, so S25 is the oldest added row and is expected
        // last after paging.
        val added = server.db.getAsJsonArray("news")
        (1..25).forEach { added.add(news(0, "S$it", 10 + it)) }
        val (main, home) = Screens.homeTab(server, "T1")
        val news = home.childFragmentManager.fragments.filterIsInstance<NewsFragment>().single()
        val school = news.childFragmentManager.fragments.filterIsInstance<SchoolNewsFragment>().single()
        val klass = news.childFragmentManager.fragments.filterIsInstance<ClassNewsFragment>().single()
        // The first page holds 20 school items although 27 exist: the two seeded school items plus
        // the 25 added.
        Screens.settle(main) { school.rvNews.itemCount == 20 && klass.rvNews.itemCount == 1 }

        // Scrolling far past the end asks for the next page, which brings the remaining 7.
        rows(school.rvNews).scrollBy(0, 100_000)
        Screens.settle(main) { school.rvNews.itemCount == 27 }
        assertEquals(27, school.rvNews.itemCount)
        assertEquals("Tin S25", school.rvNews.items!!.last()?.title)

        // One class item is less than a page: scrolling asks for no more, though the server now has another.
        added.add(news(1, "C", 0, "C1"))
        // The class list got one item, fewer than a page, so no further page is fetched and row C
        // stays unseen until a reload.
        rows(klass.rvNews).scrollBy(0, 100_000)
        Screens.settle(main) { klass.rvNews.itemCount != 1 }
        assertEquals(listOf("Lớp 10A1 tham quan bảo tàng"), klass.rvNews.items!!.map { it?.title })

        // Pulling reloads the list and the badges: the news tab counts N1, N3, the 25 added and the new one.
        fun badge() = Screens.texts(home.binding.tlTabLayout.getTabAt(0)!!.customView)
        Screens.pull(klass.rvNews)
        // 28 is N1 and N3, plus the 25 added rows, plus C.
        Screens.settle(main) { klass.rvNews.itemCount == 2 && badge() == listOf("28") }
        assertEquals(listOf("Tin C", "Lớp 10A1 tham quan bảo tàng"), klass.rvNews.items!!.map { it?.title })
        assertEquals(listOf("28"), badge())
    }
}
