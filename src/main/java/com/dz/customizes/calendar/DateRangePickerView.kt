/*
 * Draws a calendar grid of seven weekday title cells followed by date cells, either for a whole
 * month (full style) or for one week with that week's events listed underneath. The previous and
 * next buttons move the shared currentDate by a month or a week, fire the change callback and
 * rebuild, while the swap controls flip between the two modes. Events arrive as one list per
 * month, picked by currentDate's zero-based Calendar.MONTH and matched to cells by day of month.
 * build and buildWeek both clear and refill the same calendars list and hand it to the adapter,
 * and the setters return the view so calls can be chained.
 */
package com.dz.customizes.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dz.commons.activities.alonefragment.AloneFragmentActivity
import com.dz.customizes.calendar.adapters.DateRangePickerAdapter
import com.dz.customizes.views.MyDividerHeavy
import com.dz.libraries.utilities.DateTimeUtility
import com.dz.libraries.views.textviews.ExtTextView
import com.dz.models.DateEnum
import com.dz.models.DateModel
import com.dz.models.responses.EventResponse
import com.dz.ui.R
import com.dz.ui.fragment.others.webview.WebviewFragment
import com.dz.ui.fragment.tabHome.events.subevent.adapter.EventAdapter
import java.util.Calendar

class DateRangePickerView : LinearLayout {

    constructor(context: Context) : super(context) {
        applyAttributes(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        applyAttributes(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        applyAttributes(context)
    }

    companion object {
        /**
         * Seven grid columns, one per weekday; the title row and every date row fill exactly one
         * row of this grid.
         */
        const val NUMBER_COLUMN = 7
        private const val MIN_VALUE = 42
        private const val MAX_VALUE = 49
    }

    private lateinit var ivPrevious: AppCompatImageView
    private lateinit var ivNext: AppCompatImageView
    private lateinit var tvMonthYear: ExtTextView
    private lateinit var ivSwap: AppCompatImageView
    private lateinit var llFilter: LinearLayout
    private lateinit var llSwap: LinearLayout
    private lateinit var rvCalendar: RecyclerView
    private lateinit var dateRangePickerAdapter: DateRangePickerAdapter
    private lateinit var currentDate: Calendar
    private lateinit var startDate: Calendar
    private lateinit var endDate: Calendar
    private lateinit var calendars: ArrayList<DateModel>
    /**
     * Read only when initViews creates the adapter, so changing it later has no effect until
     * initViews runs again.
     */
    private var itemHeight = 100
    /**
     * True shows the month grid; false shows a single week plus the rvListEventWeek event list.
     */
    private var isFullStyle: Boolean = true
    /**
     * Outer index is currentDate's Calendar.MONTH value (0 to 11); an empty outer list means no
     * events are shown.
     */
    private lateinit var arrEvent: ArrayList<ArrayList<EventResponse>>
    /**
     * Cells are highlighted by comparing their date with this one in isSelectCalendar; it starts
     * as the current moment.
     */
    private var selectCalendar: Calendar? = null

    private var consumer: ((DateModel) -> Unit)? = null
    private var changeMonthConsumer: ((Calendar) -> Unit)? = null
    private var filterConsumer: (() -> Unit)? = null
    private var swapStyleConsumer: (() -> Unit)? = null
    private lateinit var rvListEventWeek: RecyclerView
    private lateinit var eventAdapter: EventAdapter

    /* this is initial */
    init {
        // With no primary constructor, this init block runs before each secondary constructor's
        // body, so these objects exist by the time applyAttributes reaches build.
        currentDate = Calendar.getInstance()
        startDate = Calendar.getInstance()
        endDate = Calendar.getInstance()
        calendars = arrayListOf()
        arrEvent = arrayListOf()
        selectCalendar = Calendar.getInstance()
    }

    /* this is setup layout */
    private fun applyAttributes(context: Context) {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.date_ranger_picker_view, this, true)
        ivPrevious = view.findViewById(R.id.ivPrevious)
        tvMonthYear = view.findViewById(R.id.tvMonthYear)
        ivNext = view.findViewById(R.id.ivNext)
        ivSwap = view.findViewById(R.id.ivSwap)
        rvCalendar = view.findViewById(R.id.rvCalendar)
        rvListEventWeek = view.findViewById(R.id.rvListEventWeek)
        llFilter = view.findViewById(R.id.llFilter)
        llSwap = view.findViewById(R.id.llSwap)
        ivPrevious.setOnClickListener { onClickPrevious() }
        ivNext.setOnClickListener { onClickNext() }
        llFilter.setOnClickListener { onClickFilter() }
        // The swap container, its icon and the month-year label all toggle the display mode.
        llSwap.setOnClickListener { onClickSwap() }
        ivSwap.setOnClickListener { onClickSwap() }
        tvMonthYear.setOnClickListener { onClickSwap() }
        initViews()
    }

    /* this is init main layout */
    private fun initViews() {
        // On a day tap the selection is stored, the outside consumer is told, and the grid is
        // rebuilt in whichever mode is active at that moment so the highlight moves to the tapped
        // day.
        dateRangePickerAdapter = DateRangePickerAdapter(
            context,
            null,
            itemHeight,
            isFullStyle
        ) {
            selectCalendar = it.calendar
            consumer?.invoke(it)
            if (isFullStyle) build() else buildWeek()
        }
        rvCalendar.layoutManager = GridLayoutManager(context, NUMBER_COLUMN)
        rvCalendar.adapter = dateRangePickerAdapter
        if (isFullStyle) build() else buildWeek()

        /* init */
        eventAdapter = EventAdapter(context, arrayListOf()) {
            // Tapping an event opens its urlDetail in a web view screen, passing an empty string
            // when the URL is null.
            AloneFragmentActivity.with(context)
                .parameters(WebviewFragment.newInstance(it.urlDetail ?: "", 1))
                .start(WebviewFragment::class.java)
        }
        rvListEventWeek.adapter = eventAdapter
        rvListEventWeek.layoutManager = LinearLayoutManager(context)
        // initViews runs again from setDayEvent, and this count check stops a second divider from
        // being stacked onto the list.
        if (rvListEventWeek.itemDecorationCount == 0) rvListEventWeek.addItemDecoration(MyDividerHeavy(context))
        rvListEventWeek.isVisible = !isFullStyle
    }

    /* build full mode */
    fun build() {
        tvMonthYear.text = DateTimeUtility.convertCalendarToString(currentDate, "MM/yyyy")
        DateTimeUtility.setNoTimeCalendar(startDate)
        DateTimeUtility.setNoTimeCalendar(endDate)
        val minCalendar = DateTimeUtility.getMinCalendarByDate(currentDate)
        val maxCalendar = DateTimeUtility.getMaxCalendarByDate(currentDate)
        var minDay = minCalendar.getActualMinimum(Calendar.DAY_OF_MONTH)
        // minDay starts at the month's first day and maxDay is its length, e.g. 28 for February
        // 2023.
        val maxDay = maxCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)

        calendars.clear()

        //add name week
        for (i in 1..7) {
            // Title labels are looked up by resource name day_1 through day_7, so those string
            // resources must exist or getIdentifier yields an id that getString cannot resolve.
            calendars.add(
                DateModel(
                    DateEnum.TITLE,
                    context.resources.getString(
                        context.resources.getIdentifier(
                            "day_$i",
                            "string",
                            context.packageName
                        )
                    )
                )
            )
        }

        //add space before
        var spaceBefore = minCalendar[Calendar.DAY_OF_WEEK].minus(2)
        // DAY_OF_WEEK runs from Sunday=1 to Saturday=7, so subtracting 2 gives Monday 0 through
        // Saturday 5, and Sunday's -1 becomes 6; Monday is therefore the first column. A month
        // whose minimum calendar falls on a Wednesday (4) gets 2 leading cells.
        if (spaceBefore == -1) spaceBefore = 6
        val calendar = currentDate.clone() as Calendar
        calendar.add(Calendar.MONTH, -1)
        // Leading cells are the last days of the previous month: with 2 leading cells and a 31-day
        // previous month, they show the 30th and 31st.
        val dayValue = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        if (spaceBefore >= 1) {
            for (i in 1..spaceBefore) {
                val itemCalendar = calendar.clone() as Calendar
                itemCalendar[Calendar.DAY_OF_MONTH] = (dayValue - spaceBefore + i)
                DateTimeUtility.setNoTimeCalendar(itemCalendar)
                calendars.add(
                    DateModel(
                        type = DateEnum.DATE,
                        calendar = itemCalendar,
                        isShort = true,
                        isSelect = isSelectCalendar(
                            itemCalendar
                        )
                    )
                )
            }
        }

        //add day
        val secondCal = currentDate[Calendar.MONTH]
        // Only this month's event list is scanned for the month's days.
        val events = if (arrEvent.isEmpty()) arrayListOf() else arrEvent[secondCal]
        while (minDay <= maxDay) {
            val itemCalendar = currentDate.clone() as Calendar
            itemCalendar[Calendar.DAY_OF_MONTH] = minDay
            DateTimeUtility.setNoTimeCalendar(itemCalendar)
            val items = arrayListOf<EventResponse>()
            if (events.isNotEmpty()) {
                for (item in events) {
                    // Each event's timeEvent is formatted as a two-digit day and compared with the
                    // day being added, so every event in the month list lands on the cell with the
                    // same day number.
                    if (DateTimeUtility.formatTime(
                            item?.timeEvent,
                            "dd"
                        ).toInt() == minDay
                    ) items.add(item)
                }
            }
            calendars.add(
                DateModel(
                    type = DateEnum.DATE,
                    calendar = itemCalendar,
                    events = items,
                    isSelect = isSelectCalendar(itemCalendar)
                )
            )
            // The explicit break on the last day ends the loop after maxDay has been added.
            if (minDay == maxDay) break else minDay += 1
        }

        //add space after
        var numberItems = 49
        // 49 is the 7 titles plus six date rows; if seven or more slots would stay empty the grid
        // drops to five date rows (42). For example, 7 titles + 2 leading + 30 days = 39 leaves
        // 10, so the target becomes 42 and 3 next-month cells are added. With 7 + 6 + 31 = 44,
        // only 5 slots remain, so the target stays 49.
        if (numberItems - calendars.size >= 7) numberItems = 42

        val calendar1 = currentDate.clone() as Calendar
        calendar1.add(Calendar.MONTH, +1)
        var seq = 1
        // Trailing cells are numbered 1, 2, 3… in the month after currentDate and are marked short
        // like the leading ones.
        while (calendars.size < numberItems) {
            val itemCalendar = calendar1.clone() as Calendar
            itemCalendar[Calendar.DAY_OF_MONTH] = seq
            DateTimeUtility.setNoTimeCalendar(itemCalendar)
            calendars.add(
                DateModel(
                    type = DateEnum.DATE,
                    calendar = itemCalendar,
                    isShort = true,
                    isSelect = isSelectCalendar(
                        itemCalendar
                    )
                )
            )
            seq++
        }

        // The same calendars object is cleared and refilled on every build before being passed to
        // the adapter again.
        dateRangePickerAdapter.setItems(calendars)
    }

    /* build week mode */
    fun buildWeek() {
        tvMonthYear.text = DateTimeUtility.convertCalendarToString(currentDate, "MM/yyyy")
        DateTimeUtility.setNoTimeCalendar(startDate)
        DateTimeUtility.setNoTimeCalendar(endDate)
        val startWeek = DateTimeUtility.getMinCalendarByWeek(currentDate)
        // After moving back 7 days, the loop below adds 1 to 7 days, so the cells run from six
        // days before the week minimum up to the week minimum itself; if the minimum is the 10th,
        // the cells show the 4th through the 10th.
        startWeek.add(Calendar.DAY_OF_WEEK, -7)
        calendars.clear()

        //add name week
        for (i in 1..7) {
            calendars.add(
                DateModel(
                    type = DateEnum.TITLE,
                    text = context.resources.getString(
                        context.resources.getIdentifier(
                            "day_$i",
                            "string",
                            context.packageName
                        )
                    )
                )
            )
        }

        //add day of week
        val secondCal = currentDate[Calendar.MONTH]
        val events = if (arrEvent.isEmpty()) arrayListOf() else arrEvent[secondCal]

        for (i in 1..7) {
            val startCalendar = startWeek.clone() as Calendar
            startCalendar.add(Calendar.DAY_OF_WEEK, i)
            DateTimeUtility.setNoTimeCalendar(startCalendar)
            val items = arrayListOf<EventResponse>()
            if (events.isNotEmpty() && startCalendar[Calendar.MONTH] == secondCal) {
                for (item in events) {
                    // Events still come from currentDate's month list and match by day number
                    // alone. Cells from an adjacent month get no events.
                    val dayEvent = DateTimeUtility.formatTime(
                        item?.timeEvent,
                        "dd"
                    ).toInt()
                    val dayNow = DateTimeUtility.convertCalendarToString(startCalendar, "dd")?.toInt()
                    if (dayEvent == dayNow) items.add(item)
                }
            }
            // Format "MM" is 1-based while Calendar.MONTH is 0-based, hence the +1; cells from
            // another month are marked short.
            calendars.add(
                DateModel(
                    isShort = DateTimeUtility.convertCalendarToString(startCalendar, "MM")
                        ?.toInt() != secondCal + 1,
                    type = DateEnum.DATE,
                    calendar = startCalendar,
                    events = items,
                    isSelect = isSelectCalendar(startCalendar)
                )
            )
        }
        dateRangePickerAdapter.setItems(calendars)

        /* refresh event side week */
        val events2 = ArrayList<EventResponse?>()
        // Gathers the week's events in cell order for the list under the grid; the title cells
        // contribute nothing because their events are null or empty.
        calendars.forEach {
            if (it.events?.isNotEmpty() == true) {
                events2.addAll(it.events ?: arrayListOf())
            }
        }
        // The list is cleared first so events from the previously shown week do not remain.
        eventAdapter.clear()
        eventAdapter.setItems(events2)
    }

    /**
     * Both dates are reduced to dd/MM/yyyy text, so the time of day is ignored and any two
     * calendars on the same date count as a match.
     */
    private fun isSelectCalendar(cal: Calendar): Boolean {
        val date =
            DateTimeUtility.convertCalendarToString(cal, "dd/MM/yyyy")
        val dateNow =
            DateTimeUtility.convertCalendarToString(selectCalendar, "dd/MM/yyyy")
        return date == dateNow
    }

    /* this is action button previous */
    private fun onClickPrevious() {
        if (isFullStyle) {
            // The change callback receives currentDate itself, not a copy, so changing it from
            // outside also moves this view.
            currentDate.add(Calendar.MONTH, -1)
            changeMonthConsumer?.invoke(currentDate)
            build()
        } else {
            // In week mode, adding WEEK_OF_MONTH shifts the date by seven days and can cross into
            // another month, and the month-change callback still fires.
            currentDate.add(Calendar.WEEK_OF_MONTH, -1)
            changeMonthConsumer?.invoke(currentDate)
            buildWeek()
        }
    }

    /* this is action button next */
    private fun onClickNext() {
        if (isFullStyle) {
            currentDate.add(Calendar.MONTH, +1)
            changeMonthConsumer?.invoke(currentDate)
            build()
        } else {
            currentDate.add(Calendar.WEEK_OF_MONTH, +1)
            changeMonthConsumer?.invoke(currentDate)
            buildWeek()
        }
    }

    /* this is action button filter */
    private fun onClickFilter() {
        filterConsumer?.invoke()
    }

    /* this is action button swap */
    private fun onClickSwap() {
        // The callback runs before the flag flips; the adapter's flag is updated before rebuilding
        // so the new cells are drawn in the new style.
        swapStyleConsumer?.invoke()
        isFullStyle = !isFullStyle
        dateRangePickerAdapter.isFullStyle = isFullStyle
        if (isFullStyle) {
            rvListEventWeek.isVisible = false
            build()
        } else {
            rvListEventWeek.isVisible = true
            buildWeek()
        }
    }

    /**
     * customize
     */
    fun setDayEvent(arrEvent: ArrayList<ArrayList<EventResponse>>): DateRangePickerView {
        // initViews recreates both adapters, picking up the current itemHeight and isFullStyle,
        // and already builds once; the call after it builds again with the same data.
        this.arrEvent = arrEvent
        initViews()
        if (isFullStyle) build() else buildWeek()
        return this
    }

    /**
     * Called from the adapter's tap callback after selectCalendar has been updated.
     */
    fun setDayOnClick(consumer: (DateModel) -> Unit): DateRangePickerView {
        this.consumer = consumer
        return this
    }

    fun setChangeMonthOnClick(consumer: (Calendar) -> Unit): DateRangePickerView {
        this.changeMonthConsumer = consumer
        return this
    }

    fun setFilterConsumer(consumer: () -> Unit): DateRangePickerView {
        this.filterConsumer = consumer
        return this
    }

    fun setSwapConsumer(consumer: () -> Unit): DateRangePickerView {
        this.swapStyleConsumer = consumer
        return this
    }

    /**
     * refresh currentDay
     */
    fun refresh() {
        // Only the stored selection is reset to now; the highlight moves at the next build or
        // buildWeek.
        this.selectCalendar = Calendar.getInstance()
    }

    /**
     * customize item height, default is 100
     */
    fun setItemHeight(value: Int) {
        // Takes effect only when initViews next runs, for example through setDayEvent.
        this.itemHeight = value
    }
}
