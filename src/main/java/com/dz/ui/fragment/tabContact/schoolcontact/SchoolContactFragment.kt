/*
 * Lists the contact threads of one box in a paged recycler view, where the box is `box`, 0 here
 * and open for subclasses. The box is passed to the presenter and used to filter bus events.
 * `initData` clears the list and asks the presenter for offset 0 with the current search key.
 * `getNotificationSuccess` adds each returned page, and `loadMore` asks for the next offset once a
 * full page is shown. Bus events registered after the first load reload the list, clear one row's
 * badge or change the search key. Tapping a row opens its chat and clears that row's badge
 * locally.
 */
package com.dz.ui.fragment.tabContact.schoolcontact

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dz.commons.activities.alonefragment.AloneFragmentActivity
import com.dz.commons.fragments.BaseMvpFragment
import com.dz.libraries.views.recyclerviews.ExtRecyclerView
import com.dz.libraries.views.recyclerviews.ExtRecyclerViewHolder
import com.dz.models.events.BadgeNotificationEvent
import com.dz.models.events.MarkReadContact
import com.dz.models.events.NewReplyEvent
import com.dz.models.events.ProfileEvent
import com.dz.models.events.SearchContactEvent
import com.dz.models.events.UnreadBadgeEvent
import com.dz.models.responses.ContactResponse
import com.dz.ui.R
import com.dz.ui.databinding.SchoolNotificationFragmentBinding
import com.dz.ui.fragment.tabContact.adapter.ContactAdapter
import com.dz.ui.fragment.tabContact.chat.ChatFragment
import com.dz.ui.fragment.tabContact.studentcontact.IStudentContactPresenter
import com.dz.ui.fragment.tabContact.studentcontact.IStudentContactView
import com.dz.ui.fragment.tabContact.studentcontact.StudentContactPresenter
import com.dz.libraries.models.IModel as Model
import com.trello.rxlifecycle3.android.FragmentEvent

/**
 * The "received" contact box (type 0): threads parents started with the teacher. A tap opens the
 * thread with replies enabled. ClassContactFragment shows the "assigned" box the same way.
 */
open class SchoolContactFragment : BaseMvpFragment<IStudentContactView, IStudentContactPresenter>(), IStudentContactView {
    /**
     * Box number that this fragment shows; it is given to the presenter and compared with the type
     * carried by each bus event.
     */
    open val box = 0

    override fun createPresenter(): IStudentContactPresenter {
        // The presenter is built with the box, so its requests are for this box only.
        return StudentContactPresenter(appComponent, box)
    }

    override fun getResourceId(): Int = R.layout.school_notification_fragment

    lateinit var rvNotification: ExtRecyclerView<ContactResponse, ContactAdapter.ViewHolder>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = SchoolNotificationFragmentBinding.inflate(inflater, container, false)
        // The binding exposes the list without its item types, so the cast restores them.
        rvNotification = binding.rvNotification as ExtRecyclerView<ContactResponse, ContactAdapter.ViewHolder>
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // `initView` has to run before `initData`, because the adapter must be set before rows are
        // cleared or added.
        initData()
        // Registered after the first load; every subscription ends at DESTROY_VIEW, so none
        // outlives the view that `rvNotification` belongs to.
        registerBus()
    }

    private fun registerBus(){
        registerRxBus(NewReplyEvent::class.java,bindUntilEvent(FragmentEvent.DESTROY_VIEW), {
            // Only replies whose payload `notiType` matches this box cause a reload.
            if(it.payload.notiType == box) refresh()
        })
        registerRxBus(ProfileEvent::class.java, bindUntilEvent(FragmentEvent.DESTROY_VIEW), {
            // Any profile change reloads the list, whatever the box.
            refresh()
        })
        registerRxBus(MarkReadContact::class.java, bindUntilEvent(FragmentEvent.DESTROY_VIEW), {
            if(it.type == box){
                refresh()
            }
        })
        registerRxBus(UnreadBadgeEvent::class.java, bindUntilEvent(FragmentEvent.DESTROY_VIEW), {
            if(it.notiType == box) {
                // Clears the badge only on rows whose id matches the event, and redraws the whole
                // list for each match.
                rvNotification.items?.forEach { item->
                    if(item?.id == it.id){
                        item.badge = 0
                        rvNotification.notifyDataSetChanged()
                    }
                }
            }
        })
        registerRxBus(SearchContactEvent::class.java, bindUntilEvent(FragmentEvent.DESTROY_VIEW), {
            // The key is kept so that later pages and refreshes use it; the refresh starts again
            // from offset 0.
            search = it.key
            refresh()
        })
    }
    /**
     * Search key sent with every request; it starts empty and changes only on SearchContactEvent.
     */
    var search = ""
    private fun initView() {
        // On a tap the chat opens first, then row i's badge is zeroed and only that row is
        // redrawn, so the unread mark goes without a reload.
        rvNotification.setAdapter(ContactAdapter(mActivity, arrayListOf(), box) { item, i ->
            AloneFragmentActivity.with(mActivity)
                    .parameters(ChatFragment.newInstance(item,false))
                    .start(ChatFragment::class.java)
            item.badge = 0
            rvNotification.notifyItem(i)
        })
                .setLoadMoreListener {
                    loadMore()
                    // Every load-more also posts a BadgeNotificationEvent on the bus.
                    rxBus.send(BadgeNotificationEvent())
                }
                .setRefreshListener {
                    refresh()
                }
                .enableLine(true)
                .build()
    }

    private fun initData() {
        rvNotification.clear()
        presenter.getNotification(0,search)
    }

    /**
     * A refresh is the same as the first load, from offset 0 with the current search key.
     */
    private fun refresh() {
        rvNotification.clear()
        initData()
    }

    /**
     * The offset is the number of rows shown: with 40 rows the call is `getNotification(40,
     * search)`, and with 13 rows nothing is asked.
     */
    private fun loadMore() {
        // pages of 20: only ask for more once at least a full page is shown
        if(rvNotification.itemCount >= 20) presenter.getNotification(rvNotification.itemCount,search)
    }

    override fun getExtPagingListView(): ExtRecyclerView<Model, ExtRecyclerViewHolder> {
        // Unchecked cast that hands the base class the list under its generic model type.
        return rvNotification as ExtRecyclerView<Model, ExtRecyclerViewHolder>
    }

    override fun getNotificationSuccess(t: ArrayList<ContactResponse>) {
        // With fewer than 20 rows shown, a new page replaces the list instead of adding to it:
        // after a refresh (0 rows) a page of 20 is added to an empty list, while at 20 rows the
        // next page is appended.
        if(rvNotification.itemCount < 20) rvNotification.clear()
        rvNotification.addItems(t)
    }

}
