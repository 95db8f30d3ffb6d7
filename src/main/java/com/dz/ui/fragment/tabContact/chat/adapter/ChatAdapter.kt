/*
 * Renders a list of ChatResponse messages in a RecyclerView as chat bubbles, choosing a left or
 * right bubble layout per item from its isOther flag. The base adapter receives the view type from
 * getItemViewType and calls a layout, holder and bind method for each type. Both bind paths
 * forward the adapter's width and the two click callbacks to the holder's bindItem. Each bindItem
 * first hides the photo grid, PDF row and text view, then shows exactly one of them by the message
 * type.
 */
package com.dz.ui.fragment.tabContact.chat.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.dz.libraries.utilities.DateTimeUtility
import com.dz.libraries.views.recyclerviews.ExtRecyclerViewHolder
import com.dz.libraries.views.recyclerviews.NewExtRecycleView.NewExtRecyclerViewAdapter
import com.dz.models.responses.ChatResponse
import com.dz.ui.R
import com.dz.ui.databinding.ItemChatLeftBinding
import com.dz.ui.databinding.ItemChatRightBinding
import com.dz.utilities.AppUtility

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter

/**
 * width is handed unchanged to the image grid of every photo message. imageConsumer receives the
 * message's file list and the Int reported by the grid, and pdfConsumer receives the whole
 * message.
 */
class ChatAdapter(
    context: Context,
    items: ArrayList<ChatResponse>?,
    var width: Int, var imageConsumer: (ArrayList<String>?, Int?) -> Unit,
    var pdfConsumer: (it: ChatResponse) -> Unit,
) :
    NewExtRecyclerViewAdapter<ChatResponse, ExtRecyclerViewHolder>(context, items) {

    /**
     * Items with isOther true get type 0 and all others get type 1. The `!!` means both the item
     * and its isOther flag must be non-null here, or this throws.
     */
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position)?.isOther!!) TYPE_ITEM else TYPE_ITEM_OTHER
    }

    companion object {
        private const val TYPE_ITEM = 0
        private const val TYPE_ITEM_OTHER = 1
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_chat_left
    }


    @SuppressLint("SetTextI18n")
    override fun onCreateHolder(
        view: View,
        viewType: Int,
        parent: ViewGroup
    ): ViewHolder {
        // The view supplied by the base class is not used: a fresh left-bubble binding is inflated
        // into parent without attaching it, so the holder owns its own root.
        val binding = ItemChatLeftBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ExtRecyclerViewHolder, data: ChatResponse?, position: Int) {
        holder as ViewHolder
        // Turning off recycling means RecyclerView will not reuse this holder for another
        // position, so its views never carry state from another message.
        holder.setIsRecyclable(false)
        // A null item leaves the holder unbound.
        data?.apply {
            holder.bindItem(this, context, this@ChatAdapter.width, imageConsumer, pdfConsumer)
        }
    }


    override fun getLayoutIdOther(viewType: Int): Int {
        return R.layout.item_chat_right
    }

    override fun onCreateHolderOther(
        view: View, viewType: Int,
        parent: ViewGroup
    ): ViewHolderOther {
        // The right-bubble holder follows the same pattern with its own binding and ignores the
        // supplied view.
        val binding = ItemChatRightBinding.inflate(LayoutInflater.from(parent.context),
            parent, false)
        return ViewHolderOther(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolderOther(
        holder: ExtRecyclerViewHolder,
        data: ChatResponse?,
        position: Int
    ) {
        holder as ViewHolderOther
        holder.setIsRecyclable(false)
        data?.apply {
            holder.bindItem(this, this@ChatAdapter.width, imageConsumer, pdfConsumer)
        }
    }



    class ViewHolder(var view: ItemChatLeftBinding) : ExtRecyclerViewHolder(view.root) {
        @SuppressLint("SetTextI18n", "StringFormatInvalid")
        fun bindItem(
            data: ChatResponse,
            context: Context,
            width: Int,
            imageConsumer: (ArrayList<String>?, Int?) -> Unit,
            pdfConsumer: (ChatResponse) -> Unit,
        ) {
            view.apply {
                // Resetting all three content views first guarantees that at most one is visible.
                // A type other than "pdf", "photo" or "" leaves all three hidden.
                imgGrid.visibility = View.GONE
                llPdf.visibility = View.GONE
                tvChatContent.visibility = View.GONE
                data.apply {
                    AppUtility.loadGlide(
                        context,
                        this.avatar,
                        AppUtility.logo,
                        ivAvatar as ImageView
                    )
                    tvAdminName.text = this.otherName
                    // Senders with an empty name get no name row, so the bubble does not show a
                    // blank line.
                    tvAdminName.visibility = if (this.otherName.isEmpty()) View.GONE else View.VISIBLE
                    // The timestamp is shown in the pattern hour:minute followed by
                    // day/month/year.
                    tvTimeText.text = DateTimeUtility.formatTime(this.createAt,"HH:mm dd/MM/yyyy")
                    when (this.type) {
                        "pdf" -> {
                            llPdf.visibility = View.VISIBLE
                            llPdf.setOnClickListener { pdfConsumer(data) }
                            // With an empty file list the PDF row still shows and stays clickable,
                            // but its name text is not set.
                            if (this.file.isNotEmpty()) {
                                // Show only the file name, the last segment of the path
                                val filePath = this.file[0]
                                // For "docs/a/report.pdf" the split gives ["docs", "a",
                                // "report.pdf"] and the label becomes "report.pdf". A path without
                                // "/" is shown whole.
                                val parts = filePath.split("/")
                                tvPdfName.text = parts[parts.size - 1]
                            }
                        }
                        "photo" -> {
                            imgGrid.visibility = View.VISIBLE
                            // The grid's callback value, presumably the tapped position, is passed
                            // on together with the full file list.
                            imgGrid.setData(this.file, width, ) {
                                imageConsumer(this.file, it)
                            }
                        }
                        "" ->{
                            tvChatContent.visibility = View.VISIBLE
                            // HtmlHttpImageGetter loads images referenced in the HTML into this
                            // TextView, with no base URL and the final flag set to true.
                            tvChatContent.setHtml(
                                this.content,
                                HtmlHttpImageGetter(
                                    tvChatContent as TextView,
                                    null,
                                    true
                                )
                            )
                        }
                    }
                    // A nominated message gets the red-cornered background. The right-bubble
                    // holder never changes its background.
                    llChat.setBackgroundResource(
                        if(this.nominated) R.drawable.bg_chat_left_conner_red
                        else R.drawable.bg_chat_left_conner)

                }

            }
        }
    }

    /**
     * Binds the right-bubble layout. Unlike ViewHolder it loads no avatar and shows no sender
     * name, so it needs no Context.
     */
    class ViewHolderOther(var view: ItemChatRightBinding) :
        ExtRecyclerViewHolder(view.root) {
        @SuppressLint("SetTextI18n", "StringFormatInvalid")
        fun bindItem(
            data: ChatResponse,
            width: Int,
            imageConsumer: (ArrayList<String>?, Int?) -> Unit,
            pdfConsumer: (ChatResponse) -> Unit,
        ) {
            view.apply {
                imgGridR.visibility = View.GONE
                llPdfR.visibility = View.GONE
                tvChatContentR.visibility = View.GONE
                data.apply {
                    tvTimeTextR.text = DateTimeUtility.formatTime(this.createAt,"HH:mm dd/MM/yyyy")
                    when (this.type) {
                        "pdf" -> {
                            llPdfR.visibility = View.VISIBLE
                            llPdfR.setOnClickListener { pdfConsumer(data) }
                            if (this.file.isNotEmpty()) {
                                // Show only the file name, the last segment of the path
                                val filePath = this.file[0]
                                val parts = filePath.split("/")
                                tvPdfNameR.text = parts[parts.size - 1]
                            }
                        }
                        "photo" -> {
                            imgGridR.visibility = View.VISIBLE

                            // Photo handling here matches the left bubble and uses the same shared
                            // width.
                            imgGridR.setData(this.file, width,) {
                                imageConsumer(this.file, it)
                            }
                        }
                        "" ->{
                            tvChatContentR.visibility = View.VISIBLE
                            // Plain messages are rendered as HTML in the same way as in the left
                            // bubble.
                            tvChatContentR.setHtml(
                                this.content,
                                HtmlHttpImageGetter(
                                    tvChatContentR as TextView,
                                    null,
                                    true
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
