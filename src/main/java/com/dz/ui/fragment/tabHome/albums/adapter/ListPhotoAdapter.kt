/*
 * Adapter for a RecyclerView of PhotoResponse items that shows each item as either a photo row or
 * a video row. getItemViewType picks the kind of row from each item. The plain create and bind
 * pair builds and fills photo rows, and the Other pair builds and fills video rows. Each holder
 * loads its image once the view has run its queued layout work, and it reports taps to
 * itemConsumer with the item and its position.
 */
package com.dz.ui.fragment.tabHome.albums.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dz.libraries.views.recyclerviews.ExtRecyclerViewHolder
import com.dz.libraries.views.recyclerviews.NewExtRecycleView.NewExtRecyclerViewAdapter
import com.dz.models.responses.PhotoResponse
import com.dz.ui.R
import com.dz.ui.databinding.ItemPhotoImageBinding
import com.dz.ui.databinding.ItemPhotoVideoBinding
import com.dz.utilities.AppUtility

class ListPhotoAdapter(
    context: Context,
    items: ArrayList<PhotoResponse>,
    var fragment: Fragment,
    var itemConsumer: (PhotoResponse, position: Int) -> Unit
) :
    NewExtRecyclerViewAdapter<PhotoResponse, ExtRecyclerViewHolder>(context, items) {


    /**
     * The three view-type codes must stay distinct, because getItemViewType's result is the only
     * thing that tells the row kinds apart.
     */
    companion object {
        private const val TYPE_ITEM = 0
        private const val TYPE_ITEM_OTHER = 1
        private const val TYPE_LOADING = 2
    }

    /**
     * A null item gives TYPE_LOADING (2). A type of exactly "photo" gives TYPE_ITEM (0). Any other
     * type, including a null type, gives TYPE_ITEM_OTHER (1). For example, an item whose type is
     * "video" gets 1.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            getItem(position) == null -> {
                TYPE_LOADING
            }

            getItem(position)?.type == "photo" -> {
                TYPE_ITEM
            }
            else -> {
                TYPE_ITEM_OTHER
            }
        }
    }


    /**
     * The view argument is not used; the row is inflated again from ItemPhotoImageBinding.
     */
    override fun onCreateHolder(view: View, viewType: Int, parent: ViewGroup): ViewHolderPhoto {
        val binding = ItemPhotoImageBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolderPhoto(binding)
    }

    /**
     * The cast throws a ClassCastException if a video holder ever reaches this method. A null item
     * leaves the holder unbound.
     */
    override fun onBindViewHolder(holderParents: ExtRecyclerViewHolder, item: PhotoResponse?, position: Int) {
        val holder = holderParents as ViewHolderPhoto
        item?.let {
            holder.bindItem(it,itemConsumer,context,position)
        }

    }

    /**
     * Returns the image layout whatever viewType is.
     */
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_photo_image

    }

    override fun onCreateHolderOther(view: View, viewType: Int, parent: ViewGroup): ViewHolderVideo {
        val binding = ItemPhotoVideoBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolderVideo(binding)


    }

    /**
     * Same pattern as onBindViewHolder, but it casts to ViewHolderVideo.
     */
    override fun onBindViewHolderOther(holderParents: ExtRecyclerViewHolder, item: PhotoResponse?, position: Int) {
        val holder = holderParents as ViewHolderVideo
        item?.let {
            holder.bindItem(it,itemConsumer,context,position)
        }
    }

    override fun getLayoutIdOther(viewType: Int): Int {
        return R.layout.item_photo_video
    }


    class ViewHolderPhoto(val view: ItemPhotoImageBinding) :
        ExtRecyclerViewHolder(view.root) {
        /**
         * Loading is posted so that the image view's width and height are read after the queued
         * layout work, not at bind time, when they can still be 0. item.url must be non-null, or
         * !! throws when the posted task runs.
         */
        fun bindItem(item: PhotoResponse , itemConsumer: (PhotoResponse, position: Int) -> Unit , context: Context, position: Int) {
            val binding = view
            binding.ivPhoto.post {
                AppUtility.loadGlideResize(
                    context,
                    item.url!!,
                    AppUtility.logoContact,
                    binding.ivPhoto,
                    binding.ivPhoto.width,
                    binding.ivPhoto.height,
                )
            }

            // The listener is replaced on every bind and keeps the position from this bind.
            view.root.setOnClickListener {
                itemConsumer(item,position)
            }
        }
    }

    class ViewHolderVideo(val view: ItemPhotoVideoBinding) :
        ExtRecyclerViewHolder(view.root) {
        /**
         * Video rows load thumbUrl, not url, and thumbUrl must be non-null for the same reason.
         * Sizing is deferred with post as in ViewHolderPhoto.
         */
        fun bindItem(item: PhotoResponse, itemConsumer: (PhotoResponse, position: Int) -> Unit , context: Context, position: Int) {
            view.ivPhoto1.post{
                AppUtility.loadGlideResize(
                    context,
                    item.thumbUrl!!,
                    AppUtility.logoContact,
                    view.ivPhoto1,
                    view.ivPhoto1.width,
                    view.ivPhoto1.height,

                )
            }
            view.root.setOnClickListener {
                itemConsumer(item,position)
            }
        }
    }
}
