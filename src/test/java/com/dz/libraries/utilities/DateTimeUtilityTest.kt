/*
 * Pins the default time zone to Asia/Ho_Chi_Minh (UTC+7) around each test, so conversions between
 * the server's UTC strings and local calendars give fixed results. Also checks empty results for
 * null or unparseable input, and month and week bounds.
 */
package com.dz.libraries.utilities

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import java.util.Calendar
import java.util.TimeZone

class DateTimeUtilityTest {
    private val server = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    private val defaultZone = TimeZone.getDefault()

    @Before
    fun inVietnam() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Ho_Chi_Minh"))
    }

    @After
    fun restore() {
        TimeZone.setDefault(defaultZone)
    }

    /**
     * Months are counted from 1 here; clear() zeroes seconds and milliseconds, so timeInMillis
     * comparisons are exact.
     */
    private fun date(year: Int, month: Int, day: Int, hour: Int = 0, minute: Int = 0): Calendar =
        Calendar.getInstance().apply { clear(); set(year, month - 1, day, hour, minute) }

    @Test
    fun serverDatesAreUtcAndShownInLocalTime() {
        // 17:30 UTC plus 7 hours is 00:30 on the next day, so both the hour and the date roll
        // over.
        assertEquals("00:30 06/03/2024", DateTimeUtility.formatTime("2024-03-05T17:30:00.000Z", "HH:mm dd/MM/yyyy"))
        assertEquals(3, DateTimeUtility.formatTime("2024-03-05T17:30:00.000Z", "MM").toInt())
        assertEquals(date(2024, 3, 6, 0, 30).timeInMillis,
            DateTimeUtility.convertStringToCalendar("2024-03-05T17:30:00.000Z", server)!!.timeInMillis)
        assertEquals(date(2024, 3, 6, 0, 30).timeInMillis,
            DateTimeUtility.convertStringToCalendarMilliSecond("2024-03-05T17:30:00.000Z"))
        assertEquals("2024-03-05T17:30:00.000Z", DateTimeUtility.convertCalendarToStringUTC(date(2024, 3, 6, 0, 30), server))
        assertEquals("06/03/2024", DateTimeUtility.convertCalendarToString(date(2024, 3, 6, 0, 30), "dd/MM/yyyy"))
    }

    @Test
    fun missingOrUnreadableDatesGiveEmptyValues() {
        assertEquals("", DateTimeUtility.formatTime(null, "HH:mm"))
        assertEquals("", DateTimeUtility.formatTime("05/03/2024", "HH:mm"))
        assertEquals("", DateTimeUtility.convertCalendarToString(null, "dd/MM/yyyy"))
        assertNull(DateTimeUtility.convertStringToCalendar(null, server))
        // An unparseable string yields 0 rather than throwing.
        assertEquals(0L, DateTimeUtility.convertStringToCalendarMilliSecond("soon"))
    }

    @Test
    fun calendarGridBounds() {
        val leapDay = date(2024, 2, 14, 9, 45)
        // Month bounds keep the time of day, 09:45; 2024 is a leap year, so February ends on the
        // 29th.
        assertEquals(date(2024, 2, 1, 9, 45), DateTimeUtility.getMinCalendarByDate(leapDay))
        assertEquals(date(2024, 2, 29, 9, 45), DateTimeUtility.getMaxCalendarByDate(leapDay))
        // Weeks start on Monday: Sunday the 18th belongs to the week of Monday the 12th.
        assertEquals(date(2024, 2, 12), DateTimeUtility.getMinCalendarByWeek(date(2024, 2, 18)))
        // A Monday maps to itself.
        assertEquals(date(2024, 2, 12), DateTimeUtility.getMinCalendarByWeek(date(2024, 2, 12)))
        // The getMin and getMax calls leave their argument unchanged, whereas setNoTimeCalendar
        // zeroes the time in place.
        assertEquals(date(2024, 2, 14, 9, 45), leapDay)
        DateTimeUtility.setNoTimeCalendar(leapDay)
        assertEquals(date(2024, 2, 14), leapDay)
    }
}
