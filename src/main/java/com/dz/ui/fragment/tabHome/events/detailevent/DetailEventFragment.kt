/*
 * Shows one day's events. onCreate reads the DateModel from the "dateModel" argument, and
 * onViewCreated binds rvEvents and then calls initView, so dateModel and rvEvents are both set
 * before initView uses them. initView puts the day's date in the toolbar title and fills rvEvents
 * through EventAdapter. Tapping an event opens its urlDetail in a WebviewFragment hosted by
 * AloneFragmentActivity.
 */
package com.dz.ui.fragment.tabHome.events.detailevent

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.core.os.bundleOf
import com.dz.commons.activities.alonefragment.AloneFragmentActivity
import com.dz.commons.fragments.BaseMvpFragment
import com.dz.libraries.utilities.DateTimeUtility
import com.dz.libraries.views.recyclerviews.ExtRecyclerView
import com.dz.models.DateModel
import com.dz.models.responses.EventResponse
import com.dz.ui.R
import com.dz.ui.fragment.others.webview.WebviewFragment
import com.dz.ui.fragment.tabHome.events.subevent.adapter.EventAdapter

class DetailEventFragment : BaseMvpFragment<IDetailEventView, IDetailEventPresenter>(), IDetailEventView {
    private var dateModel = DateModel()

    companion object {
        // This returns the argument Bundle, not a fragment instance. Its "dateModel" key must
        // match the key read in onCreate.
        fun newInstance(dateModel: DateModel) = bundleOf("dateModel" to dateModel)
    }

    lateinit var rvEvents: ExtRecyclerView<EventResponse, EventAdapter.ViewHolder>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if no arguments were set, and the cast fails if the "dateModel"
        // entry is missing.
        dateModel = requireArguments().getSerializable("dateModel") as DateModel
    }

    override fun createPresenter(): IDetailEventPresenter = DetailEventPresenter(appComponent)
    override fun getResourceId() = R.layout.detail_event_fragment
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rvEvents = view.findViewById(R.id.rvEvents)
        initView()
    }

    fun initView() {
        mActivity.setToolbarTitle(DateTimeUtility.convertCalendarToString(dateModel.calendar, "dd/MM/yyyy"))
        // A null urlDetail is passed to WebviewFragment as an empty string.
        rvEvents.setAdapter(EventAdapter(mActivity, dateModel.events, itemConsumer = {
            AloneFragmentActivity.with(mActivity).parameters(WebviewFragment.newInstance(it.urlDetail ?: "", 1)).start(WebviewFragment::class.java)
        })).enableHeavyLine(true).build()
    }

    override fun initToolbar(supportActionBar: ActionBar) {
        super.initToolbar(supportActionBar)
        supportActionBar.setDisplayHomeAsUpEnabled(true)
        supportActionBar.setHomeAsUpIndicator(R.drawable.ic_back)
    }
}
