package com.dz.libraries.utilities

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * The server writes dates in UTC as SERVER_PATTERN. They are parsed as UTC and shown in the
 * device's time zone; calendars built here are in the device's time zone too.
 */
class DateTimeUtility {
    companion object {
        const val SERVER_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

        private fun format(pattern: String, timeZone: TimeZone = TimeZone.getDefault()) =
            SimpleDateFormat(pattern, Locale.getDefault()).apply { this.timeZone = timeZone }

        /**
         * A null calendar gives "".
         */
        fun convertCalendarToString(calendar: Calendar?, pattern: String): String {
            return if (calendar == null) "" else format(pattern).format(calendar.time)
        }

        fun convertCalendarToStringUTC(calendar: Calendar, pattern: String): String? {
            return format(pattern, TimeZone.getTimeZone("UTC")).format(calendar.time)
        }

        /**
         * Reads a server (UTC) date written in the pattern; null when absent or unreadable.
         */
        fun convertStringToCalendar(date: String?, pattern: String): Calendar? {
            if (date == null) return null
            return try {
                Calendar.getInstance().apply { time = format(pattern, TimeZone.getTimeZone("UTC")).parse(date)!! }
            } catch (e: ParseException) {
                null
            }
        }

        /**
         * Milliseconds since the epoch of a server date; 0 when absent or unreadable.
         */
        fun convertStringToCalendarMilliSecond(date: String?): Long {
            return convertStringToCalendar(date, SERVER_PATTERN)?.timeInMillis ?: 0
        }

        /**
         * Rewrites a server date in the given pattern and the device's time zone; "" when absent
         * or unreadable.
         */
        fun formatTime(date: String?, pattern: String): String {
            return convertCalendarToString(convertStringToCalendar(date, SERVER_PATTERN), pattern)
        }

        /**
         * A copy set to the first day of the calendar's month.
         */
        fun getMinCalendarByDate(calendar: Calendar): Calendar {
            val result = calendar.clone() as Calendar
            result[Calendar.DAY_OF_MONTH] = result.getActualMinimum(Calendar.DAY_OF_MONTH)
            return result
        }

        /**
         * A copy set to the last day of the calendar's month.
         */
        fun getMaxCalendarByDate(calendar: Calendar): Calendar {
            val result = calendar.clone() as Calendar
            result[Calendar.DAY_OF_MONTH] = result.getActualMaximum(Calendar.DAY_OF_MONTH)
            return result
        }

        /**
         * A copy set to the Monday of the calendar's week, Monday being the first day.
         */
        fun getMinCalendarByWeek(calendar: Calendar): Calendar {
            val result = calendar.clone() as Calendar
            result.add(Calendar.DAY_OF_MONTH, -((result[Calendar.DAY_OF_WEEK] + 5) % 7))
            return result
        }

        /**
         * Moves the calendar to midnight of its day.
         */
        fun setNoTimeCalendar(calendar: Calendar) {
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0
        }
    }
}
