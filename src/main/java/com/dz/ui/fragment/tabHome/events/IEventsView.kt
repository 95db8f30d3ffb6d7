/*
 * Callback contract through which the presenter hands fetched event lists to the calendar screen.
 */
package com.dz.ui.fragment.tabHome.events

import com.dz.commons.views.IBaseFragmentMvpView
import com.dz.models.responses.EventResponse

interface IEventsView : IBaseFragmentMvpView {
    fun getEventsSuccess(data: ArrayList<ArrayList<EventResponse>>)

}
