/*
 * Two-step picker. onCreateDialog builds a DatePickerDialog whose date callback creates and shows
 * a 24-hour TimePickerDialog, and the time callback combines both choices in a clone of valueDate.
 * Cancelling the time picker after a date was chosen delivers nothing. When a colour is set, both
 * dialogs tint their buttons through colorButtons.
 */
package com.dz.libraries.views.datetimes

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import java.util.Calendar

/**
 * Date picker between minDate and maxDate, then a 24-hour time picker, opening at valueDate. The
 * picked moment goes to the calendar consumer when the condition consumer accepts it. The
 * buttons take the given colour.
 */
class ExtDayMonthYearHourMinuteDialogFragment : DialogFragment() {
    private var valueDate: Calendar = Calendar.getInstance()
    private var minDate: Calendar? = null
    private var maxDate: Calendar? = null
    private var calendarConsumer: ((Calendar) -> Unit)? = null
    private var conditionConsumer: ((Calendar) -> Boolean)? = null

    /**
     * Colour resource id; 0 means none was set, and the buttons then keep the theme's colour.
     */
    @ColorRes
    private var color: Int = 0

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val dialog = DatePickerDialog(context, { _, year, month, dayOfMonth ->
            val timeDialog = TimePickerDialog(context, { _, hourOfDay, minute ->
                val calendar = valueDate.clone() as Calendar
                // Seconds and milliseconds stay from valueDate: valueDate at 10:15:42 and a pick
                // of 9:05 give 9:05:42.
                calendar.set(year, month, dayOfMonth, hourOfDay, minute)
                // A missing condition counts as acceptance; only an explicit false drops the pick.
                if (conditionConsumer?.invoke(calendar) != false) calendarConsumer?.invoke(calendar)
            }, valueDate[Calendar.HOUR_OF_DAY], valueDate[Calendar.MINUTE], true)
            colorButtons(timeDialog)
            timeDialog.show()
        }, valueDate[Calendar.YEAR], valueDate[Calendar.MONTH], valueDate[Calendar.DAY_OF_MONTH])
        minDate?.let { dialog.datePicker.minDate = it.timeInMillis }
        maxDate?.let { dialog.datePicker.maxDate = it.timeInMillis }
        // The tint is applied in an OnShowListener, because getButton returns null until the
        // dialog is shown.
        colorButtons(dialog)
        return dialog
    }

    private fun colorButtons(dialog: AlertDialog) {
        if (color == 0) return
        // This replaces any show listener already set on the dialog.
        dialog.setOnShowListener {
            // The colour is resolved at show time from the dialog's context, so a bad resource id
            // fails only when the dialog appears.
            val textColor = ContextCompat.getColor(dialog.context, color)
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(textColor)
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(textColor)
        }
    }

    fun setValueDate(valueDate: Calendar): ExtDayMonthYearHourMinuteDialogFragment {
        this.valueDate = valueDate
        return this
    }

    fun setMinDate(minDate: Calendar): ExtDayMonthYearHourMinuteDialogFragment {
        this.minDate = minDate
        return this
    }

    fun setMaxDate(maxDate: Calendar): ExtDayMonthYearHourMinuteDialogFragment {
        this.maxDate = maxDate
        return this
    }

    fun setColor(@ColorRes color: Int): ExtDayMonthYearHourMinuteDialogFragment {
        this.color = color
        return this
    }

    fun setCalendarConsumer(calendarConsumer: (Calendar) -> Unit): ExtDayMonthYearHourMinuteDialogFragment {
        this.calendarConsumer = calendarConsumer
        return this
    }

    fun setConditionConsumer(conditionConsumer: (Calendar) -> Boolean): ExtDayMonthYearHourMinuteDialogFragment {
        this.conditionConsumer = conditionConsumer
        return this
    }
}
