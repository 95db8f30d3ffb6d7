/*
 * Robolectric tests drive the home tab's events calendar against a stub server signed in as T1.
 * Each test opens the tab and steps its month or week view with the picker's arrow buttons. It
 * then reads the events the calendar adapter attached to each day cell and follows taps into the
 * detail and web pages. The helpers all read views inside events.binding.datePickerView, so open
 * must run first to set main and events. The default time zone is switched to UTC when the test
 * object is built and restored after each test, so day cells and times are read in one zone.
 */
package com.dz.ui.fragment.tabHome.events

import android.view.View
import android.widget.CheckedTextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.dz.commons.activities.alonefragment.AloneFragmentActivity
import com.dz.customizes.calendar.adapters.DateRangePickerAdapter
import com.dz.libraries.views.keypairs.ExtKeyPairDialogFragment
import com.dz.models.DateEnum
import com.dz.models.DateModel
import com.dz.stubs.server.StubServer
import com.dz.ui.R
import com.dz.ui.Screens
import com.dz.ui.fragment.others.webview.WebviewFragment
import com.dz.ui.fragment.tabHome.events.subevent.adapter.EventAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class EventsTest {
    /**
     * Field initializers run in declaration order, so the previous default is saved and UTC is set
     * before year below is computed; stop puts the saved zone back.
     */
    private val zone = TimeZone.getDefault().also { TimeZone.setDefault(TimeZone.getTimeZone("UTC")) }
    private val server = StubServer.startForApp()
    private val year = Calendar.getInstance()[Calendar.YEAR]
    private lateinit var main: AppCompatActivity
    private lateinit var events: EventsFragment

    @After
    fun stop() {
        server.stop()
        TimeZone.setDefault(zone)
    }

    private fun open() {
        val (activity, home) = Screens.homeTab(server, "T1")
        main = activity
        // single() fails the test if the home tab holds no EventsFragment or more than one.
        events = home.childFragmentManager.fragments.filterIsInstance<EventsFragment>().single()
        Screens.settle(main) { true }
        // The calendar is moved to January of this year whatever month it opens on, and the settle
        // below waits for the day-15 event to arrive there.
        goTo(Calendar.JANUARY)
        Screens.settle(main) { titles(day(15)).isNotEmpty() }
    }

    private fun picker(id: Int) = events.binding.datePickerView.findViewById<View>(id)
    /**
     * The adapter's list may hold null entries, which are dropped; the !! fails at once if the
     * adapter has no list at all.
     */
    private fun cells() = ((picker(R.id.rvCalendar) as RecyclerView).adapter as DateRangePickerAdapter).items!!.filterNotNull()
    /**
     * Only DATE cells not flagged isShort are matched, so exactly one such cell must carry day d,
     * else single() throws.
     */
    private fun day(d: Int) = cells().single { it.type == DateEnum.DATE && !it.isShort && it.calendar!![Calendar.DAY_OF_MONTH] == d }
    private fun titles(cell: DateModel) = cell.events.map { it.title }

    /** Taps the month arrows from the shown month to [month] (0 = January) of [year], letting reloads come back. */
    private fun goTo(month: Int, year: Int = this.year) {
        // Months are compared as year*12+month: January of year Y is Y*12 and November is Y*12+10,
        // so reaching November from January takes ten taps on ivNext, each followed by a settle.
        fun shown() = day(1).calendar!!.let { it[Calendar.YEAR] * 12 + it[Calendar.MONTH] }
        while (shown() != year * 12 + month) {
            picker(if (shown() < year * 12 + month) R.id.ivNext else R.id.ivPrevious).performClick()
            Screens.settle(main) { true }
        }
    }

    private fun choose(filter: Int) {
        picker(R.id.llFilter).performClick()
        Screens.settle(main) { true }
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<ExtKeyPairDialogFragment>().single()
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.rvKeyValuePair)
        // A RecyclerView makes no child rows until it is measured and laid out, so the dialog list
        // is given a 400 by 1000 frame before its rows are searched by text.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 400, 1000)
        (0 until list.childCount).map { list.getChildAt(it) as CheckedTextView }.single { it.text == main.getString(filter) }.performClick()
    }

    @Test
    fun theCalendarPlacesTheYearsEventsOnTheirDaysAndADayOpensItsEventsThenThePage() {
        open()
        goTo(Calendar.NOVEMBER)
        assertEquals(String.format("11/%d", year), (picker(R.id.tvMonthYear) as android.widget.TextView).text.toString())
        assertEquals(listOf("Ngày Nhà giáo Việt Nam"), titles(day(20)))
        // Only one day of November carries any event.
        assertEquals(1, cells().count { it.events.isNotEmpty() })
        goTo(Calendar.DECEMBER)
        assertEquals(listOf("Dã ngoại lớp 10A1"), titles(day(20)))

        val rv = picker(R.id.rvCalendar) as RecyclerView
        // The view holder is looked up at the adapter index of the day-20 cell, so the tap lands
        // on that day.
        rv.findViewHolderForAdapterPosition(cells().indexOf(day(20)))!!.itemView.performClick()
        val detail = Screens.follow(main) as AloneFragmentActivity
        Screens.settle(detail) { Screens.texts(detail.window.decorView).contains("Dã ngoại cuối năm") }
        val seen = Screens.texts(detail.window.decorView)
        // The detail page must show the date as dd/MM/yyyy, the event's titles and a time; on
        // failure the message prints every text that was found.
        assertTrue(seen.toString(), seen.containsAll(listOf("20/12/$year", "Dã ngoại lớp 10A1", "Dã ngoại cuối năm", "00:30")))

        detail.findViewById<View>(R.id.rvEvents).findViewById<RecyclerView>(R.id.rvRecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val page = Screens.follow(detail) as AloneFragmentActivity
        val args = page.supportFragmentManager.fragments.filterIsInstance<WebviewFragment>().single().requireArguments()
        // The detail row opens a web page whose url holds the event id and u=T1 on the stub
        // server's base address, with type 1.
        assertEquals("${server.base}/pages/event/V3?u=T1", args.getString("url"))
        assertEquals(1, args.getInt("type"))
    }

    @Test
    fun aYearChangeAndTheFilterReloadTheEventsAndTheWeekViewListsTheWeeksEvents() {
        open()
        assertEquals(listOf("Khai giảng học kỳ II"), titles(day(15)))
        // December of the year before: its events are loaded (none), not this year's December ones.
        goTo(Calendar.DECEMBER, year - 1)
        // Waits until the reload for the earlier year leaves day 20 without events.
        Screens.settle(main) { titles(day(20)).isEmpty() }
        assertEquals(emptyList<String>(), titles(day(20)))
        goTo(Calendar.JANUARY)
        Screens.settle(main) { titles(day(15)).isNotEmpty() }
        assertEquals(listOf("Khai giảng học kỳ II"), titles(day(15)))

        // Week view: seven days; step to the week of the 15th, whose event is listed beside them and opens its page.
        picker(R.id.llSwap).performClick()
        // The swap to week view is settled with no condition before the week list is read.
        Screens.settle(main)
        val week = picker(R.id.rvListEventWeek) as RecyclerView
        fun listed() = (week.adapter as EventAdapter).items!!.map { it?.title }
        // At most six week steps are taken: ivNext while the shown week's last cell falls before
        // the 15th, ivPrevious otherwise, stopping as soon as the week list holds any event.
        repeat(6) {
            if (listed().isNotEmpty()) return@repeat
            picker(if (cells().last().calendar!![Calendar.DAY_OF_MONTH] < 15) R.id.ivNext else R.id.ivPrevious).performClick()
            Screens.settle(main) { true }
        }
        // In week view only seven DATE cells remain.
        assertEquals(7, cells().count { it.type == DateEnum.DATE })
        assertEquals(listOf("Khai giảng học kỳ II"), listed())
        week.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val page = Screens.follow(main) as AloneFragmentActivity
        assertEquals("${server.base}/pages/event/V1?u=T1",
            page.supportFragmentManager.fragments.filterIsInstance<WebviewFragment>().single().requireArguments().getString("url"))

        // Filter "class": the school's opening day no longer shows.
        choose(R.string.class_school)
        // After the filter is chosen, the same week's list must empty once the reload returns.
        Screens.settle(main) { listed().isEmpty() }
        assertEquals(emptyList<String>(), listed())
    }
}
