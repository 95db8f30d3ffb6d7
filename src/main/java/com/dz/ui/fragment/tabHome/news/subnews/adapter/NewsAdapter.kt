/*
 * Renders news items with two row layouts, a header holder and a content holder. The first item is
 * typed TYPE_ITEM, later items TYPE_ITEM_OTHER, and a null item is typed as loading. Both holders
 * fill in the title, the date, an unread dot and a rounded avatar. Both also register a click that
 * marks the item read, rebinds its row and passes the item to itemConsumer.
 */
package com.dz.ui.fragment.tabHome.news.subnews.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.dz.libraries.utilities.DateTimeUtility
import com.dz.libraries.views.recyclerviews.ExtRecyclerViewHolder
import com.dz.libraries.views.recyclerviews.NewExtRecycleView.NewExtRecyclerViewAdapter
import com.dz.models.responses.NewsResponse
import com.dz.ui.R
import com.dz.ui.databinding.ItemNewsContentBinding
import com.dz.ui.databinding.ItemNewsHeaderBinding
import com.dz.utilities.AppUtility

/**
 * itemConsumer is read on each bind and captured by that row's click listener, so reassigning it
 * affects only rows bound afterwards.
 */
class NewsAdapter(
    context: Context,
    items: ArrayList<NewsResponse>?,
    var itemConsumer: (NewsResponse) -> Unit
) :
    NewExtRecyclerViewAdapter<NewsResponse, ExtRecyclerViewHolder>(context, items) {

    companion object {
        private const val TYPE_ITEM = 0
        private const val TYPE_ITEM_OTHER = 1
        private const val TYPE_LOADING = 2
    }

    /**
     * A null item wins over position, so a null at position 0 is typed TYPE_LOADING; for example,
     * positions 0, 1 and 2 holding a, b and null give TYPE_ITEM, TYPE_ITEM_OTHER and TYPE_LOADING.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            getItem(position) == null -> TYPE_LOADING
            position == 0 -> TYPE_ITEM
            else -> TYPE_ITEM_OTHER
        }
    }

    /**
     * Header layout; the holder built below inflates its own binding rather than using the passed
     * view.
     */
    override fun getLayoutId(viewType: Int): Int = R.layout.item_news_header

    override fun onCreateHolder(
        view: View,
        viewType: Int,
        parent: ViewGroup
    ): ExtRecyclerViewHolder {
        return HeaderViewHolder(
            ItemNewsHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Expects a HeaderViewHolder from onCreateHolder; a null item sets nothing, so the recycled
     * row keeps its previous content.
     */
    override fun onBindViewHolder(holder: ExtRecyclerViewHolder, data: NewsResponse?, position: Int) {
        (holder as HeaderViewHolder).bindItem(data ?: return, itemConsumer, this, position, context)
    }

    class HeaderViewHolder(val view: ItemNewsHeaderBinding) : ExtRecyclerViewHolder(view.root) {

        fun bindItem(
            data: NewsResponse,
            itemConsumer: (NewsResponse) -> Unit,
            adapter: NewsAdapter,
            position: Int,
            context: Context
        ) {
            with(view) {
                tvTitle.text = data.title
                // createAt must be non-null or binding throws; the text reads as the
                // day/month/year date, a dash, then timeAgo.
                tvTime.text = "${
                    DateTimeUtility.formatTime(
                        data.createAt!!,
                        "dd/MM/yyyy"
                    )
                } - ${data.timeAgo}"
                // Both branches set the drawables because holders are reused; without the else, a
                // read item could show a dot left over from an earlier bind.
                if(data.isUnread){
                    tvTime.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(context, R.drawable.ic_oval_pink),
                        null
                    )
                    tvTime.compoundDrawablePadding = itemView.resources.getDimensionPixelSize(R.dimen.padding_content)
                }
                else{
                    tvTime.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }
                // Posted so it runs after layout, when width and height hold the measured size
                // passed to resizeImage; read earlier, they can be 0.
                ivAvatar.post {
                    AppUtility.loadGlideRounded(
                        context,
                        AppUtility.resizeImage(
                            data.photoUrl,
                            ivAvatar.width,
                            ivAvatar.height
                        ),
                        AppUtility.logoContact,
                        ivAvatar,
                        radius = 1
                    )
                }
                // Clearing isUnread and notifying the row rebinds it without the pink dot before the
                // item is passed on.
                itemView.setOnClickListener {
                    data.isUnread = false
                    adapter.notifyItemChanged(position)
                    itemConsumer.invoke(data)
                }
            }
        }
    }

    /**
     * Layout for rows after the first; ContentViewHolder likewise inflates its own binding.
     */
    override fun getLayoutIdOther(viewType: Int): Int = R.layout.item_news_content

    override fun onCreateHolderOther(
        view: View,
        viewType: Int,
        parent: ViewGroup
    ): ExtRecyclerViewHolder {
        return ContentViewHolder(
            ItemNewsContentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Mirrors onBindViewHolder for content rows: it expects a ContentViewHolder and skips null
     * items.
     */
    override fun onBindViewHolderOther(
        holder: ExtRecyclerViewHolder,
        data: NewsResponse?,
        position: Int
    ) {
        (holder as ContentViewHolder).bindItem(data ?: return, itemConsumer, this, position, context)
    }

    class ContentViewHolder(val view: ItemNewsContentBinding) : ExtRecyclerViewHolder(view.root) {

        fun bindItem(
            data: NewsResponse,
            itemConsumer: (NewsResponse) -> Unit,
            adapter: NewsAdapter,
            position: Int,
            context: Context
        ) {
            with(view) {
                tvTitle1.text = data.title
                // Same date text as the header row, and createAt must likewise be non-null.
                tvTime1.text = "${DateTimeUtility.formatTime(
                    data.createAt!!,
                    "dd/MM/yyyy"
                )} - ${data.timeAgo}"
                if(data.isUnread){
                    tvTime1.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(context, R.drawable.ic_oval_pink),
                        null
                    )
                    tvTime1.compoundDrawablePadding = context.resources.getDimensionPixelSize(R.dimen.padding_content)
                }
                else{
                    tvTime1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }
                // Same post-after-layout avatar load as the header, but with radius 4 where the
                // header uses 1.
                ivAvatar1.post {
                    AppUtility.loadGlideRounded(
                        context,
                        AppUtility.resizeImage(
                            data.photoUrl,
                            ivAvatar1.width,
                            ivAvatar1.height
                        ),
                        AppUtility.logoContact,
                        ivAvatar1,
                        radius = 4
                    )
                }
                // Same order as the header: mark the item read, refresh the bound position, then
                // pass the item to itemConsumer, so the consumer sees isUnread already false.
                itemView.setOnClickListener {
                    data.isUnread = false
                    adapter.notifyItemChanged(position)
                    itemConsumer.invoke(data)
                }
            }
        }
    }
}
