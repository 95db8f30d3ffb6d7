/*
 * Wraps a platform DatePickerDialog in a DialogFragment configured by chained setters. The setters
 * must run before the dialog is created, because onCreateDialog reads the fields only then. Each
 * pick is written into a clone of valueDate, so the caller's calendar is never changed.
 */
package com.dz.libraries.views.datetimes

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import java.util.Calendar

/**
 * Date picker between minDate and maxDate, opening at valueDate. The picked day, at valueDate's
 * time of day, goes to the calendar consumer when the condition consumer accepts it.
 */
class ExtDayMonthYearDialogFragment : DialogFragment() {
    /**
     * Defaults to the current moment, so without setValueDate the picker opens at today.
     */
    private var valueDate: Calendar = Calendar.getInstance()
    private var minDate: Calendar? = null
    private var maxDate: Calendar? = null
    private var calendarConsumer: ((Calendar) -> Unit)? = null
    private var conditionConsumer: ((Calendar) -> Boolean)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = DatePickerDialog(requireContext(), { _, year, month, dayOfMonth ->
            val calendar = valueDate.clone() as Calendar
            // Only year, month and day change; the time fields and time zone stay as in valueDate.
            // Month is zero-based as the picker gives it, so 0 is January.
            calendar.set(year, month, dayOfMonth)
            // A missing condition counts as acceptance: null != false is true, so only an explicit
            // false drops the pick.
            if (conditionConsumer?.invoke(calendar) != false) calendarConsumer?.invoke(calendar)
        }, valueDate[Calendar.YEAR], valueDate[Calendar.MONTH], valueDate[Calendar.DAY_OF_MONTH])
        // The bounds go to the picker as epoch milliseconds, so their time of day is part of the
        // limit.
        minDate?.let { dialog.datePicker.minDate = it.timeInMillis }
        maxDate?.let { dialog.datePicker.maxDate = it.timeInMillis }
        return dialog
    }

    /**
     * Kept by reference and read when the dialog is built.
     */
    fun setValueDate(valueDate: Calendar): ExtDayMonthYearDialogFragment {
        this.valueDate = valueDate
        return this
    }

    fun setMinDate(minDate: Calendar): ExtDayMonthYearDialogFragment {
        this.minDate = minDate
        return this
    }

    fun setMaxDate(maxDate: Calendar): ExtDayMonthYearDialogFragment {
        this.maxDate = maxDate
        return this
    }

    fun setCalendarConsumer(calendarConsumer: (Calendar) -> Unit): ExtDayMonthYearDialogFragment {
        this.calendarConsumer = calendarConsumer
        return this
    }

    fun setConditionConsumer(conditionConsumer: (Calendar) -> Boolean): ExtDayMonthYearDialogFragment {
        this.conditionConsumer = conditionConsumer
        return this
    }
}
