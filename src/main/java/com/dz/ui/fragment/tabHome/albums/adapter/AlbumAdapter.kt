package com.dz.ui.fragment.tabHome.albums.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.dz.libraries.utilities.DateTimeUtility
import com.dz.libraries.views.recyclerviews.ExtRecyclerViewHolder
import com.dz.libraries.views.recyclerviews.NewExtRecycleView.NewExtRecyclerViewAdapter
import com.dz.models.responses.AlbumResponse
import com.dz.ui.R
import com.dz.ui.databinding.ItemAlbumHorizonBinding
import com.dz.ui.databinding.ItemAlbumVerticalBinding
import com.dz.utilities.AppUtility

/**
 * Shows albums in one of two layouts chosen per item by its align value. Null entries in items
 * stand for loading rows and are never bound.
 */
class AlbumAdapter(
    context: Context,
    items: ArrayList<AlbumResponse>?,
    var itemConsumer: (item: AlbumResponse) -> Unit
) :
    NewExtRecyclerViewAdapter<AlbumResponse, ExtRecyclerViewHolder>(context, items) {

    /**
     * Null is checked first so a loading row never reaches the align comparison.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            getItem(position) == null -> TYPE_LOADING
            // "row" albums use the horizontal layout, everything else the vertical one
            getItem(position)?.align == "row" -> TYPE_ITEM
            else -> TYPE_ITEM_OTHER
        }
    }
    class AlbumVerticalViewHolder(val view: ItemAlbumVerticalBinding) : ExtRecyclerViewHolder(view.root) {
        fun bindItem(
            data: AlbumResponse,
            itemConsumer: (item: AlbumResponse) -> Unit,
            context: Context,
            adapter: AlbumAdapter,
            position: Int
        ) {

            view.apply {
                tvTitle1.text = data.title
                // createAt must be non-null here, because the !! throws otherwise.
                tvTime1.text = DateTimeUtility.formatTime(data.createAt!!, "dd/MM/yyyy")
                // Both branches set the drawables because holders are recycled. Without the else,
                // a pink dot from an earlier item would stay on tvTime1.
                if (data.isUnread) {
                    tvTime1.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(context, R.drawable.ic_oval_pink),
                        null
                    )
                    tvTime1.compoundDrawablePadding =
                        context.resources.getDimensionPixelSize(R.dimen.padding_content)
                } else {
                    tvTime1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }
                // The visibility is set both ways so a recycled row never keeps llAlbum1 shown for
                // an album without photos.
                if (data.photos.isNullOrEmpty()) {
                    llAlbum1.isVisible = false
                } else {
                    llAlbum1.isVisible = true
                    // Posting defers loading until the view has been laid out. Otherwise
                    // ivFirst1.width and height could still be 0 when passed to resizeImage.
                    ivFirst1.post {
                        // A non-empty photos list is read at indices 0, 1 and 2, each with a
                        // non-null thumbUrl.
                        AppUtility.loadGlideRounded(
                            context,
                            AppUtility.resizeImage(
                                data.photos!![0]!!.thumbUrl!!,
                                ivFirst1.width,
                                ivFirst1.height
                            ),
                            AppUtility.logoContact,
                            ivFirst1,
                            1
                        )
                        AppUtility.loadGlideRounded(
                            context,
                            AppUtility.resizeImage(
                                data.photos!![1]!!.thumbUrl!!,
                                ivSecond1.width,
                                ivSecond1.height
                            ),
                            AppUtility.logoContact,
                            ivSecond1,
                            1
                        )
                        AppUtility.loadGlideRounded(
                            context,
                            AppUtility.resizeImage(
                                data.photos!![2]!!.thumbUrl!!,
                                ivThree1.width,
                                ivThree1.height
                            ),
                            AppUtility.logoContact,
                            ivThree1,
                            1
                        )
                    }
                }
                // The badge shows the total count, not the number beyond three. For example,
                // photoCount 7 gives "+7", and 3 or fewer hides the badge.
                if (data.photoCount > 3) {
                    llPhotoCount1.isVisible = true
                    tvCountPhoto1.text = "+" + data.photoCount.toString()
                } else {
                    llPhotoCount1.isVisible = false
                }
                // The click clears isUnread and rebinds this position before handing the item to
                // itemConsumer, so the dot is gone when the row redraws. position is the value
                // captured at bind time.
                itemView.setOnClickListener {
                    data.isUnread = false
                    adapter.notifyItemChanged(position)
                    itemConsumer.invoke(data)
                }
            }
        }
    }

    override fun onCreateHolderOther(view: View, viewType: Int, parent: ViewGroup): AlbumVerticalViewHolder {
        val binding = ItemAlbumVerticalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AlbumVerticalViewHolder(binding)
    }

    override fun onBindViewHolderOther(
        holder: ExtRecyclerViewHolder,
        data: AlbumResponse?,
        position: Int
    ) {
        // This cast assumes only TYPE_ITEM_OTHER rows reach onBindViewHolderOther. A horizontal
        // holder arriving here would throw ClassCastException.
        val verticalHolder = holder as AlbumVerticalViewHolder
        if (data != null) {
            verticalHolder.bindItem(
                data,
                itemConsumer,
                context,
                this,
                position
            )
        }
    }

    class AlbumHorizonViewHolder(val view: ItemAlbumHorizonBinding) :
        ExtRecyclerViewHolder(view.root) {
        fun bindItem(
            data: AlbumResponse,
            itemConsumer: (item: AlbumResponse) -> Unit,
            context: Context,
            adapter: AlbumAdapter,
            position: Int
        ) {
            // These are the same steps as AlbumVerticalViewHolder.bindItem, applied to the
            // horizontal layout's views.
            view.apply {
                tvTitle.text = data.title
                tvTime.text = DateTimeUtility.formatTime(data.createAt!!, "dd/MM/yyyy")
                if (data.isUnread) {
                    tvTime.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(context, R.drawable.ic_oval_pink),
                        null
                    )
                    tvTime.compoundDrawablePadding =
                        context.resources.getDimensionPixelSize(R.dimen.padding_content)
                } else {
                    tvTime.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }
                if (data.photos.isNullOrEmpty()) {
                    llAlbum.isVisible = false
                } else {
                    llAlbum.isVisible = true
                    // The post waits for layout so resizeImage receives real sizes for ivFirst,
                    // ivSecond and ivThree.
                    ivFirst.post {
                        AppUtility.loadGlideRounded(
                            context,
                            AppUtility.resizeImage(
                                data.photos!![0]!!.thumbUrl!!,
                                ivFirst.width,
                                ivFirst.height
                            ),
                            AppUtility.logoContact,
                            ivFirst,
                            1
                        )
                        AppUtility.loadGlideRounded(
                            context,
                            AppUtility.resizeImage(
                                data.photos!![1]!!.thumbUrl!!,
                                ivSecond.width,
                                ivSecond.height
                            ),
                            AppUtility.logoContact,
                            ivSecond,
                            1
                        )
                        AppUtility.loadGlideRounded(
                            context,
                            AppUtility.resizeImage(
                                data.photos!![2]!!.thumbUrl!!,
                                ivThree.width,
                                ivThree.height
                            ),
                            AppUtility.logoContact,
                            ivThree,
                            1
                        )
                    }
                }
                // The badge text is "+" plus the full photoCount. For example, 5 gives "+5".
                if (data.photoCount > 3) {
                    llPhotoCount.isVisible = true
                    tvCountPhoto.text = "+" + data.photoCount.toString()
                } else {
                    llPhotoCount.isVisible = false
                }
                itemView.setOnClickListener {
                    data.isUnread = false
                    adapter.notifyItemChanged(position)
                    itemConsumer.invoke(data)
                }
            }
        }
    }

    override fun onCreateHolder(view: View, viewType: Int, parent: ViewGroup): AlbumHorizonViewHolder {
        val binding = ItemAlbumHorizonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AlbumHorizonViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ExtRecyclerViewHolder,
        data: AlbumResponse?,
        position: Int
    ) {
        // This cast assumes only TYPE_ITEM rows reach onBindViewHolder, paired with the holder
        // built in onCreateHolder.
        val horizonHolder = holder as AlbumHorizonViewHolder
        if (data != null) {
            horizonHolder.bindItem(
                data,
                itemConsumer,
                context,
                this,
                position
            )
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_album_horizon
    }

    override fun getLayoutIdOther(viewType: Int): Int {
        return R.layout.item_album_vertical
    }

    companion object {
        /**
         * These values must stay distinct because getItemViewType uses them to separate loading,
         * horizontal and vertical rows.
         */
        private const val TYPE_ITEM = 0
        private const val TYPE_ITEM_OTHER = 1
        private const val TYPE_LOADING = 2
    }
}
