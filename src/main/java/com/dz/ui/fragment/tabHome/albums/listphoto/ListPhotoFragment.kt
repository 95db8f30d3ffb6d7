/*
 * Shows an album's photos in a three-column grid and pages through them with the presenter. The
 * album id comes from the arguments bundle built by newInstance and is read in onCreate.
 * onViewCreated sets up the list and requests the first page at offset 0. Each page that arrives
 * is appended, and the list's item count becomes the offset for the next page. Tapping a photo
 * opens a slide view that receives all loaded items and the tapped position.
 */
package com.dz.ui.fragment.tabHome.albums.listphoto

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.dz.commons.activities.alonefragment.AloneFragmentActivity
import com.dz.commons.fragments.BaseMvpFragment
import com.dz.libraries.models.IModel
import com.dz.libraries.views.recyclerviews.ExtRecyclerViewHolder
import com.dz.libraries.views.recyclerviews.GridSpacing
import com.dz.libraries.views.recyclerviews.NewExtRecycleView.NewExtRecyclerView
import com.dz.models.events.UpdateBadgeNotificationEvent
import com.dz.models.responses.PhotoResponse
import com.dz.ui.R
import com.dz.ui.databinding.ListPhotoFragmentBinding
import com.dz.ui.fragment.tabHome.albums.adapter.ListPhotoAdapter
import com.dz.ui.fragment.tabHome.albums.slidephoto.SlidePhotoFragment

class ListPhotoFragment :
    BaseMvpFragment<IListPhotoView, IListPhotoPresenter>(),
    IListPhotoView {
    override fun getResourceId(): Int = R.layout.list_photo_fragment
    override fun createPresenter(): IListPhotoPresenter = ListPhotoPresenter(getAppComponent())

    companion object {
        // Returns only the arguments bundle, not a fragment; its keys must match those read in
        // onCreate and initView.
        fun newInstance(albumId: String, albumName: String): Bundle {
            return bundleOf(
                "albumId" to albumId,
                "albumName" to albumName
            )
        }
    }

    private var albumId: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing id falls back to an empty string, which is still sent with every request.
        albumId = requireArguments().getString("albumId") ?: ""
    }

    lateinit var binding: ListPhotoFragmentBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ListPhotoFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    lateinit var rvPhotos: NewExtRecyclerView<PhotoResponse, ExtRecyclerViewHolder>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast is unchecked, so the layout's list must be a NewExtRecyclerView for the later
        // adapter and paging calls.
        rvPhotos = binding.rvPhotos as NewExtRecyclerView<PhotoResponse, ExtRecyclerViewHolder>
        initView()
        initData()
    }

    private fun initView() {
        // Throws if the arguments lack an album name, because the value is force-unwrapped.
        getMActivity().setToolbarTitle(requireArguments().getString("albumName")!!)
        // The click handler passes the tapped position, the whole loaded item list and the album
        // id, so the slide screen starts at that photo among the items fetched so far.
        rvPhotos.setAdapter(
            ListPhotoAdapter(
                getMActivity(),
                arrayListOf<PhotoResponse>(),
                this
            ) { _, position ->
                AloneFragmentActivity.with(getMActivity())
                    .parameters(
                        SlidePhotoFragment.newInstance(
                            position,
                            rvPhotos.items!!,
                            albumId
                        )
                    )
                    .start(SlidePhotoFragment::class.java)
            }
        )
            .setLoadMoreListener {
                loadMore()
            }
            .setLayoutManager(GridLayoutManager(context, 3))
            .setDecoration(
                GridSpacing(
                    3,
                    16,
                    true
                )
            )
            .build()
    }

    private fun initData() {
        presenter.getListPhotos(0, albumId)
    }

    private fun loadMore() {
        // Asks for more only once at least one full page of 20 items is loaded. For example, 20
        // items request offset 20, while an album showing 7 photos never asks again.
        if (rvPhotos.itemCount >= 20) {
            presenter.getListPhotos(rvPhotos.itemCount, albumId)
        }
    }

    override fun getListPhotoSuccess(t: ArrayList<PhotoResponse>) {
        // Sends a badge refresh event on each successful page, before the items are appended.
        rxBus.send(UpdateBadgeNotificationEvent())
        rvPhotos.addItems(t)
    }

    /**
     * Gives the base class the same photo list, typed as a list of IModel through an unchecked
     * cast.
     */
    override fun getNewExtPagingListView(): NewExtRecyclerView<IModel, ExtRecyclerViewHolder> =
        rvPhotos as NewExtRecyclerView<IModel, ExtRecyclerViewHolder>

    override fun initToolbar(supportActionBar: ActionBar) {
        super.initToolbar(supportActionBar)
        supportActionBar.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_back)
        }
    }
}
