/*
 * Presenter contract: fetch events for a year and type key.
 */
package com.dz.ui.fragment.tabHome.events

import com.dz.commons.presenters.IBaseFragmentMvpPresenter

interface IEventsPresenter : IBaseFragmentMvpPresenter<IEventsView>{
    fun getEvents(year: String?, type: String)
}
