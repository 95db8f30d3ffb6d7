/*
 * Shows one year of events on a calendar picker and lets the user filter them by type. After the
 * view is inflated, it sets up the filter list, wires the picker callbacks and subscribes to bus
 * events. Each path that changes the year, the type or the shared state ends in loadData, which
 * asks EventsPresenter for the current year and type key. The presenter answers through
 * getEventsSuccess, which passes the nested lists to the picker. Bus subscriptions end when the
 * view is destroyed.
 */
package com.dz.ui.fragment.tabHome.events

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dz.commons.activities.alonefragment.AloneFragmentActivity
import com.dz.commons.fragments.BaseMvpFragment
import com.dz.libraries.utilities.DateTimeUtility
import com.dz.libraries.views.keypairs.ExtKeyPair
import com.dz.libraries.views.keypairs.ExtKeyPairDialogFragment
import com.dz.models.events.BadgeNotificationEvent
import com.dz.models.events.EventsEvent
import com.dz.models.events.MarkReadHome
import com.dz.models.events.ProfileEvent
import com.dz.models.responses.EventResponse
import com.dz.ui.R
import com.dz.ui.databinding.EventFragmentBinding
import com.dz.ui.fragment.tabHome.events.detailevent.DetailEventFragment
import com.dz.utilities.AppUtility
import com.trello.rxlifecycle3.android.FragmentEvent
import java.util.Calendar

class EventsFragment : BaseMvpFragment<IEventsView, IEventsPresenter>(), IEventsView {
    lateinit var binding: EventFragmentBinding

    /**
     * Active filter. initView sets it to the first entry of arrTypeCalendars, and the filter
     * dialog replaces it later.
     */
    internal var typeKeyPair = ExtKeyPair()
    /**
     * Filter choices for the dialog, keyed "0", "1" and "2". initView fills this list.
     */
    private var arrTypeCalendars = ArrayList<ExtKeyPair>()

    /**
     * Year of the loaded data, as a four-digit string. It is compared with each month the picker
     * moves to, so a request goes out only when the year changes.
     */
    private var currentYear: String? = DateTimeUtility.convertCalendarToString(Calendar.getInstance(), "yyyy")

    override fun createPresenter(): IEventsPresenter {
        return EventsPresenter(appComponent)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = EventFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
        registerBus()
    }

    fun registerBus() {
        registerRxBus(ProfileEvent::class.java, bindUntilEvent(FragmentEvent.DESTROY_VIEW)) {
            loadData()
        }

        registerRxBus(EventsEvent::class.java, bindUntilEvent(FragmentEvent.DESTROY_VIEW)) {
            loadData()
        }

        registerRxBus(MarkReadHome::class.java, bindUntilEvent(FragmentEvent.DESTROY_VIEW)) {
            // Only a type of 1 resets the picker and reloads. Other values are ignored.
            if (it.type == 1) {
                binding.datePickerView.refresh()
                loadData()
            }
        }
    }

    internal fun loadData() {
        // Both arguments come from fragment state, so callers set currentYear or typeKeyPair first
        // and then call this.
        presenter.getEvents(currentYear, typeKeyPair.key!!)
    }

    private fun initView() {
        currentYear = DateTimeUtility.convertCalendarToString(Calendar.getInstance(), "yyyy")
        arrTypeCalendars.add(ExtKeyPair("0", getString(R.string.all)))
        arrTypeCalendars.add(ExtKeyPair("1", getString(R.string.school)))
        arrTypeCalendars.add(ExtKeyPair("2", getString(R.string.class_school)))
        typeKeyPair = arrTypeCalendars[0]

        // Posted so llRoot has been laid out and its height is known. The first load also starts
        // here. For example, a 1000 px root minus a 120 px button and 40 px padding gives items
        // 840 px.
        binding.llRoot.post {
            binding.datePickerView.setItemHeight(binding.llRoot.height - requireContext().resources.getDimensionPixelOffset(R.dimen.button_height) - requireContext().resources.getDimensionPixelOffset(R.dimen.padding_dialog))
            loadData()
        }
        binding.srlRoot.setOnRefreshListener {
            rxBus.send(BadgeNotificationEvent())
            binding.datePickerView.refresh()
            loadData()
            // The pull spinner is cleared at once. While the request runs, loading is shown
            // through showLoading from the presenter.
            binding.srlRoot.isRefreshing = false
        }
    }

    private fun initData() {
        binding.datePickerView.setDayOnClick {
            // Tapping a day with no events opens nothing.
            if (it.events.isNotEmpty()) {
                AloneFragmentActivity.with(mActivity)
                        .parameters(DetailEventFragment.newInstance(it))
                        .start(DetailEventFragment::class.java)
            }
        }.setChangeMonthOnClick {
            // Moving between months of one year reuses the loaded data. Only crossing into another
            // year, such as December to January, sends a request.
            if (currentYear != DateTimeUtility.convertCalendarToString(it, "yyyy")) {
                currentYear = DateTimeUtility.convertCalendarToString(it, "yyyy")
                loadData()
            }
        }.setFilterConsumer {
            // The dialog opens with the active filter checked. Picking an entry stores it and
            // reloads the same year.
            ExtKeyPairDialogFragment.newInstance()
                    .setTitle(getString(R.string.filter_event))
                    .setColor(AppUtility.primaryColor, AppUtility.textColor)
                    .setCancel(getString(R.string.close))
                    .setItemChecked(typeKeyPair)
                    .setExtKeyValuePairs(arrTypeCalendars)
                    .setOnSelectedConsumer {
                        typeKeyPair = it
                        loadData()
                    }
                    .show(supportFragmentManager, null)
        }
    }

    override fun getEventsSuccess(data: ArrayList<ArrayList<EventResponse>>) {
        // The fetched lists go to the picker as received, with no regrouping here.
        binding.datePickerView.setDayEvent(data)
    }

    override fun getResourceId(): Int = R.layout.event_fragment
}
