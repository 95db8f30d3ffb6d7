/*
 * Shows a paged, searchable list of contacts of type 2 and keeps it in step with events posted on
 * the app's bus. When the view is created, the list is built, the first page is requested with the
 * current search key, and bus listeners are registered that last until the view is destroyed.
 * Requests go through the presenter, which hands each page back to getNotificationSuccess. A
 * refresh starts again from offset 0, and load more asks for the next offset only once a full page
 * of 20 is on screen. Most events cause a full reload, but one only clears the badge on a matching
 * row.
 */
package com.dz.ui.fragment.tabContact.studentcontact

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dz.applications.AppContext
import com.dz.commons.activities.alonefragment.AloneFragmentActivity
import com.dz.commons.fragments.BaseMvpFragment
import com.dz.libraries.views.recyclerviews.ExtRecyclerView
import com.dz.libraries.views.recyclerviews.ExtRecyclerViewHolder
import com.dz.models.events.BadgeNotificationEvent
import com.dz.models.events.CreateNotificationEvent
import com.dz.models.events.MarkReadContact
import com.dz.models.events.NewReplyEvent
import com.dz.models.events.ProfileEvent
import com.dz.models.events.SearchContactEvent
import com.dz.models.events.UnreadBadgeEvent
import com.dz.models.responses.ContactResponse
import com.dz.ui.R
import com.dz.ui.databinding.StudentNotificationFragmentBinding
import com.dz.ui.fragment.tabContact.adapter.ContactAdapter
import com.dz.ui.fragment.tabContact.chat.ChatFragment
import com.dz.libraries.models.IModel as Model
import com.trello.rxlifecycle3.android.FragmentEvent

class StudentContactFragment : BaseMvpFragment<IStudentContactView, IStudentContactPresenter>(), IStudentContactView {
    lateinit var binding: StudentNotificationFragmentBinding
    override fun createPresenter(): IStudentContactPresenter {
        return StudentContactPresenter(appComponent)
    }

    override fun getResourceId(): Int = R.layout.student_notification_fragment

    lateinit var rvNotification: ExtRecyclerView<ContactResponse, ContactAdapter.ViewHolder>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = StudentNotificationFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be assigned before initView and initData run, because both use this lateinit list
        // and would throw if it were still unset.
        rvNotification = binding.rvNotification as ExtRecyclerView<ContactResponse, ContactAdapter.ViewHolder>
        initView()
        initData()
        registerBus()
    }

    private fun registerBus(){
        // Each subscription is bound to DESTROY_VIEW, so its handler stops receiving events once
        // the view is destroyed.
        registerRxBus(CreateNotificationEvent::class.java, bindUntilEvent(FragmentEvent.DESTROY_VIEW), {
            refresh()
        })
        registerRxBus(NewReplyEvent::class.java,bindUntilEvent(FragmentEvent.DESTROY_VIEW), {
            // Reloads only for replies of type 2 whose childId equals the id of
            // AppContext.children.
            if(it.payload.notiType == 2) if(it.payload.childId == AppContext.children?.id) refresh()
        })
        registerRxBus(ProfileEvent::class.java, bindUntilEvent(FragmentEvent.DESTROY_VIEW), {
            refresh()
        })
        registerRxBus(MarkReadContact::class.java, bindUntilEvent(FragmentEvent.DESTROY_VIEW), {
            if(it.type == 2){
                refresh()
            }
        })
        // Zeroes the badge on the row whose id matches and redraws the list without reloading;
        // events of other types are ignored.
        registerRxBus(UnreadBadgeEvent::class.java, bindUntilEvent(FragmentEvent.DESTROY_VIEW), {
            if(it.notiType == 2) {
                if(rvNotification.items != null) {
                    if(rvNotification.items!!.isNotEmpty()) {
                        rvNotification.items?.forEach { item->
                            if(item?.id == it.id){
                                item.badge = 0
                                rvNotification.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }
        })
        // Stores the key so that later pages use the same filter, then reloads from offset 0.
        registerRxBus(SearchContactEvent::class.java, bindUntilEvent(FragmentEvent.DESTROY_VIEW), {
            search = it.key
            refresh()
        })
    }
    /**
     * Search key sent with every request; it stays empty until a SearchContactEvent sets it.
     */
    var search = ""
    private fun initView() {
        // Tapping a row opens the chat screen for that contact, then clears its badge locally and
        // redraws only that row.
        rvNotification.setAdapter(ContactAdapter(mActivity, arrayListOf(), 2) { item, i ->
            AloneFragmentActivity.with(mActivity)
                    .parameters(ChatFragment.newInstance(item,true))
                    .start(ChatFragment::class.java)
            item.badge = 0
            rvNotification.notifyItem(i)
        })
                .setLoadMoreListener {
                    loadMore()
                    // A BadgeNotificationEvent is posted on every load-more attempt, even when
                    // loadMore sends no request.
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
        // Offset 0 fetches the first page for the current search key.
        presenter.getNotification(0,search)
    }

    private fun refresh() {
        rvNotification.clear()
        initData()
    }

    /**
     * For example, with 20 rows shown the next request starts at offset 20, and with 13 rows no
     * request is sent.
     */
    private fun loadMore() {
        // pages of 20: only ask for more once at least a full page is shown
        if(rvNotification.itemCount >= 20) presenter.getNotification(rvNotification.itemCount,search)
    }

    override fun getExtPagingListView(): ExtRecyclerView<Model, ExtRecyclerViewHolder> {
        // Returns the same list instance, cast to the generic types the base fragment declares.
        return rvNotification as ExtRecyclerView<Model, ExtRecyclerViewHolder>
    }

    /**
     * Replaces the rows while fewer than 20 are shown and appends otherwise. For example, after a
     * refresh there are 0 rows, so the first 20 are set; the next page, fetched from offset 20,
     * finds 20 rows and is appended, giving 40.
     */
    override fun getNotificationSuccess(t: ArrayList<ContactResponse>) {
        if(rvNotification.itemCount < 20) rvNotification.clear()
        rvNotification.addItems(t)
    }

}
