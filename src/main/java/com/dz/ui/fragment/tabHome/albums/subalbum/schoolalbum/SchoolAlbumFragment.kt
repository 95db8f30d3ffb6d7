/*
 * Shows school albums in a paged, pull-to-refresh list and opens an album's photos when it is
 * tapped. Once the view exists, rvAlbum is taken from the binding, its adapter and listeners are
 * built, the first page is requested, and bus subscriptions are registered, in that order. Refresh
 * and matching bus events clear the list and reload from offset 0. Load-more requests from the
 * current item count, and getPhotoSuccess either replaces or appends the returned page.
 */
package com.dz.ui.fragment.tabHome.albums.subalbum.schoolalbum

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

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
import com.dz.ui.databinding.SchoolAlbumFragmentBinding
import com.dz.ui.fragment.tabHome.albums.adapter.AlbumAdapter
import com.dz.ui.fragment.tabHome.albums.listphoto.ListPhotoFragment
import com.trello.rxlifecycle3.android.FragmentEvent

class SchoolAlbumFragment : BaseMvpFragment<ISchoolAlbumView, ISchoolAlbumPresenter>(),
    ISchoolAlbumView {
    lateinit var binding : SchoolAlbumFragmentBinding
    override fun createPresenter(): ISchoolAlbumPresenter {
        return SchoolAlbumPresenter(appComponent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SchoolAlbumFragmentBinding.inflate(inflater,container,false)
        return binding.root
    }
    lateinit var rvAlbum:NewExtRecyclerView<AlbumResponse,ExtRecyclerViewHolder>
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Unchecked cast so later calls are typed to AlbumResponse; it must run before initView,
        // which builds the adapter on rvAlbum.
        rvAlbum = binding.rvAlbum as NewExtRecyclerView<AlbumResponse, ExtRecyclerViewHolder>
        initView()
        initData()
        registerBus()
    }

    override fun getResourceId() = R.layout.school_album_fragment
    private fun registerBus(){
        // Each subscription is disposed at DESTROY_VIEW, so events arriving after the view is gone
        // no longer touch rvAlbum.
        registerRxBus(ProfileEvent::class.java, bindUntilEvent(FragmentEvent.DESTROY_VIEW),{
            refresh()
        })
        registerRxBus(AlbumEvent::class.java, bindUntilEvent(FragmentEvent.DESTROY_VIEW),{
            // Only album events with notiType 0 reload the list; any other type is ignored here.
            if(it.payload.notiType == 0)
                refresh()
        })
        registerRxBus(MarkReadHome::class.java, bindUntilEvent(FragmentEvent.DESTROY_VIEW),{
            // Only MarkReadHome with type 2 triggers a reload.
            if(it.type == 2)
                refresh()
        })
        registerRxBus(MarkReadHomeEvent::class.java, bindUntilEvent(FragmentEvent.DESTROY_VIEW),{
            // Every album whose id matches gets isUnread set to false. The whole list is redrawn once
            // per match.
            rvAlbum.items?.forEach{item ->
                if(it.id == item?.id){
                    item?.isUnread = false
                    rvAlbum.notifyDataSetChanged()
                }

            }
        })
    }
    private fun initView(){
        rvAlbum.setAdapter(
            AlbumAdapter(this.mActivity as Context, kotlin.collections.ArrayList()){
                // Opens ListPhotoFragment in a standalone activity; the tapped album needs a
                // non-null id and title for this to run.
                AloneFragmentActivity.with(mActivity as Context).parameters(ListPhotoFragment.newInstance(it.id!!,it.title!!)).start(ListPhotoFragment::class.java)
            })
            .setRefreshListener{
                // Pull-to-refresh broadcasts a BadgeNotificationEvent first, then reloads from
                // offset 0.
                rxBus.send(BadgeNotificationEvent())
                refresh()}
            .setLoadMoreListener{loadMore()}
            .enableHeavyLine(true)
            .build()
    }

    private fun initData(){
        rvAlbum.clear()
        presenter.getPhotoSchool(0)
    }
    private fun refresh(){
        rvAlbum.clear()
        presenter.getPhotoSchool(0)
    }
    private fun loadMore(){
        // pages hold 20 albums; fewer means there is nothing more to load
        if (rvAlbum.itemCount >= 20) {
            // The next page starts at the current count; for example, 20 loaded albums request
            // offset 20.
            presenter.getPhotoSchool(rvAlbum.itemCount)
        }
    }

    override fun getPhotoSuccess(t: ArrayList<AlbumResponse>){
        // A count under 20 marks a first page, since refresh leaves 0, so the list is cleared
        // again before adding. With 20 already loaded, the new page is appended, giving 40.
        if (rvAlbum.itemCount < 20) {
            rvAlbum.clear()
        }

        rvAlbum.addItems(t)
    }

    /**
     * Hands the same list to the base fragment under the IModel type it expects.
     */
    override fun getNewExtPagingListView(): NewExtRecyclerView<IModel, ExtRecyclerViewHolder>? = rvAlbum as NewExtRecyclerView<IModel, ExtRecyclerViewHolder>
}
