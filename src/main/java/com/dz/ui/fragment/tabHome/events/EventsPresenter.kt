/*
 * Fetches events for a year and type key from the API service and routes the outcome to the view.
 * onStart and onFinish toggle the loading indicator, a non-null payload goes to getEventsSuccess,
 * and errors go to showMessageError.
 */
package com.dz.ui.fragment.tabHome.events

import com.dz.commons.presenters.BaseFragmentMvpPresenter
import com.dz.di.AppComponent
import com.dz.listeners.ApiCallback
import com.dz.models.responses.EventResponse
import com.dz.utilities.RxUtility

class EventsPresenter(appComponent: AppComponent)
    : BaseFragmentMvpPresenter<IEventsView>(appComponent), IEventsPresenter {

    override fun getEvents(year: String?, type: String) {
        getView {
            RxUtility.async(it, dataModule.apiService.getEvents(year, type), object : ApiCallback<ArrayList<ArrayList<EventResponse>>>() {
                override fun onSuccess(data: ArrayList<ArrayList<EventResponse>>?) {
                    // A null payload is dropped, so the calendar keeps its previous events.
                    data?.let { it1 -> it.getEventsSuccess(it1) }
                }

                override fun onError(error: String?) {
                    it.showMessageError(error!!)
                }

                override fun onFinish() {
                    it.showLoading(false)
                }

                override fun onStart() {
                    it.showLoading(true)
                }
            })
        }
    }
}
