/*
 * Shows a scrolling list of albums that the user can refresh, page through and tap to open an
 * album's photos. The fragment asks the presenter for albums by item offset, using 0 for the first
 * load and for refreshes and the current item count for load-more. Results come back through
 * getPhotoSuccess. Rx bus subscriptions, all ending when the view is destroyed, either reload the
 * list or mark one album read in place. initView must run before initData and registerBus, because
 * both use the adapter built there.
 */
package com.dz.ui.fragment.tabHome.albums.subalbum.classalbum

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dz.applications.AppContext
import com.dz.commons.activities.alonefragment.AloneFragmentActivity
import com.dz.commons.fragments.BaseMvpFragment
import com.dz.libraries.models.IModel
import com.dz.libraries.views.recyclerviews.ExtRecyclerViewHolder
import com.dz.libraries.views.recyclerviews.NewExtRecycleView.NewExtRecyclerView
import com.dz.models.events.AlbumEvent
import com.dz.models.events.BadgeNotificationEvent
import com.dz.models.events.MarkReadHome
import com.dz.models.events.MarkReadHomeEvent
import com.dz.models.events.ProfileEvent
import com.dz.models.responses.AlbumResponse
import com.dz.ui.R
import com.dz.ui.databinding.ClassAlbumFragmentBinding
import com.dz.ui.fragment.tabHome.albums.adapter.AlbumAdapter
import com.dz.ui.fragment.tabHome.albums.listphoto.ListPhotoFragment
import com.trello.rxlifecycle3.android.FragmentEvent

class ClassAlbumFragment : BaseMvpFragment<IClassAlbumView, IClassAlbumPresenter>(), IClassAlbumView {
    lateinit var binding: ClassAlbumFragmentBinding
    lateinit var rvAlbum: NewExtRecyclerView<AlbumResponse, ExtRecyclerViewHolder>

    override fun getResourceId(): Int {
        return R.layout.class_album_fragment
    }

    override fun createPresenter(): IClassAlbumPresenter {
        return ClassAlbumPresenter(appComponent)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ClassAlbumFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Unchecked cast of the layout's list view to a list of AlbumResponse items; rvAlbum must
        // be set here before any other method touches it.
        rvAlbum = binding.rvAlbum as NewExtRecyclerView<AlbumResponse, ExtRecyclerViewHolder>
        initView()
        initData()
        registerBus()
    }

    private fun registerBus() {
        registerRxBus(ProfileEvent::class.java, bindUntilEvent(FragmentEvent.DESTROY_VIEW)) {
            refresh()
        }

        registerRxBus(AlbumEvent::class.java, bindUntilEvent(FragmentEvent.DESTROY_VIEW)) {
            // Reloads only when notiType is 1 and the event's child id equals the currently
            // selected child; other album events are ignored.
            if (it.payload.notiType == 1) {
                if (it.payload.childId == AppContext.children?.id) {
                    refresh()
                }
            }
        }

        registerRxBus(MarkReadHome::class.java, bindUntilEvent(FragmentEvent.DESTROY_VIEW)) {
            // Only MarkReadHome events with type 2 trigger a reload.
            if (it.type == 2) {
                refresh()
            }
        }

        registerRxBus(MarkReadHomeEvent::class.java, bindUntilEvent(FragmentEvent.DESTROY_VIEW)) {
            // Marks the matching album as isUnread = false and redraws the list.
            rvAlbum.items?.forEach { items ->
                if (it.id == items?.id) {
                    items?.isUnread = false
                    // Redraws the whole list once for each album whose id matches the event.
                    rvAlbum.notifyDataSetChanged()
                }
            }
        }
    }

    private fun initView() {
        // The click handler needs non-null id and title on the tapped album; the !! operators
        // throw if either is null.
        rvAlbum.setAdapter(AlbumAdapter(mActivity as Context, arrayListOf()) {
            AloneFragmentActivity.with(mActivity)
                .parameters(ListPhotoFragment.newInstance(it.id!!, it.title!!))
                .start(ListPhotoFragment::class.java)
        })
            .setRefreshListener {
                // Pull-to-refresh sends a BadgeNotificationEvent before reloading from offset 0.
                rxBus.send(BadgeNotificationEvent())
                refresh()
            }
            .setLoadMoreListener {
                loadMore()
            }
            .enableHeavyLine(true)
            .build()
    }

    private fun initData() {
        rvAlbum.clear()
        // Clears first so the new page starts from an empty list.
        presenter.getPhotoClass(0)
    }

    private fun refresh() {
        rvAlbum.clear()
        presenter.getPhotoClass(0)
    }

    private fun loadMore() {
        // More is requested only once 20 or more items are shown; the offset is the current count,
        // e.g. 40 items gives start 40.
        if (rvAlbum.itemCount >= 20) {
            presenter.getPhotoClass(rvAlbum.itemCount)
        }
    }

    override fun getPhotoSuccess(t: java.util.ArrayList<AlbumResponse>) {
        // A list holding fewer than 20 items is replaced rather than extended. For example, 5
        // shown items and a result of 8 leaves 8, while 20 shown items and a result of 20 leaves
        // 40.
        if (rvAlbum.itemCount < 20) {
            rvAlbum.clear()
        }
        rvAlbum.addItems(t)
    }

    /**
     * Gives the base class the same list typed as IModel, so it can drive the list's loading
     * state.
     */
    override fun getNewExtPagingListView(): NewExtRecyclerView<IModel, ExtRecyclerViewHolder> {
        return rvAlbum as NewExtRecyclerView<IModel, ExtRecyclerViewHolder>

    }
}
