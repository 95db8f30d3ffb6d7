package com.dz.models

import com.dz.libraries.models.IModel
import com.dz.models.responses.EventResponse
import java.util.Calendar

/**
 * A cell of the calendar: a week-day title (text) or a day (calendar) with its events.
 */
class DateModel(
    var type: DateEnum = DateEnum.DATE,
    var text: String? = null,
    var calendar: Calendar? = null,
    var isShort: Boolean = false,
    var isSelect: Boolean = false,
    var events: ArrayList<EventResponse> = arrayListOf()
) : IModel {
    /** A cell outside the shown month. */
    fun isEmpty(): Boolean = isShort
}
