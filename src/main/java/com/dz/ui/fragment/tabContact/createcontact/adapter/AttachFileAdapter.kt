/*
 * Shows a grid or list of chat attachments, picking one of three row layouts from each item's type
 * string: "pdf" rows show a file name, "photo" rows load an image, and any other type becomes an
 * "add" tile. getItemViewType turns the type into an integer code, onCreateViewHolder inflates the
 * matching binding for that code, and onBindViewHolder dispatches on the holder's class. Remove
 * and add taps go back to the caller through removeConsumer and addConsumer, and the adapter never
 * edits listItems itself. isEdit decides which view carries the remove tap.
 */
package com.dz.ui.fragment.tabContact.createcontact.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible

import com.dz.commons.adapter.BaseRecycleAdapter
import com.dz.libraries.views.recyclerviews.ExtRecyclerViewHolder
import com.dz.models.responses.AttachFileResponse
import com.dz.ui.databinding.ItemChatAddBinding
import com.dz.ui.databinding.ItemChatImageBinding
import com.dz.ui.databinding.ItemChatPdfBinding
import com.dz.utilities.AppUtility

class AttachFileAdapter(
    var context: Context,
    var isEdit: Boolean,
    var removeConsumer: (AttachFileResponse, Int) -> Unit,
    var addConsumer: () -> Unit
) : BaseRecycleAdapter<AttachFileResponse, ExtRecyclerViewHolder>() {
    /**
     * View-type codes shared by getItemViewType and onCreateViewHolder; both must agree on these
     * three values for each row to get the right layout.
     */
    var pdf = 0
        private set
    val image = 1
    val add = 2
    /**
     * Any type other than "pdf" or "photo" falls to add, so an item with type "video" would show
     * the add tile.
     */
    override fun getItemViewType(position: Int): Int {
        return when (listItems[position].type) {
            "pdf" -> pdf
            "photo" -> image
            else -> add
        }
    }

    /**
     * Checks image first, then pdf; every other code, including add, builds an AddViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExtRecyclerViewHolder {
        return if (viewType == image) {
            val binding = ItemChatImageBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            PhotoViewHolder(binding)
        } else if (viewType == pdf) {
            val binding = ItemChatPdfBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            PdfViewHolder(binding)
        } else {
            val binding = ItemChatAddBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            AddViewHolder(binding)
        }
    }

    /**
     * The holder's class, not the item's type, picks the bind path; the index passed to bindItem
     * is the one at bind time and is what removeConsumer receives.
     */
    override fun onBindViewHolder(holder: ExtRecyclerViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val data = listItems[position]
        if (holder is PhotoViewHolder) holder.bindItem(
            data, removeConsumer, position, context, isEdit
        ) else if (holder is PdfViewHolder) holder.bindItem(
            data, removeConsumer, position, isEdit
        ) else {
            // The add tile's whole row is the tap target and calls addConsumer with no arguments.
            holder.itemView.setOnClickListener {
                addConsumer.invoke()
            }
        }
    }


    class PhotoViewHolder(val view: ItemChatImageBinding) : ExtRecyclerViewHolder(
        view.root
    ) {
        fun bindItem(
            data: AttachFileResponse,
            removeConsumer: (AttachFileResponse, Int) -> Unit,
            position: Int,
            context: Context, isEdit: Boolean
        ) {
            // A local file, when set, takes priority over the remote url. Both paths pass
            // AppUtility.logoContact as the same extra image.
            if (data.file != null) AppUtility.loadGlideFile(
                context, data.file!!, AppUtility.logoContact, view.ivContent1
            ) else AppUtility.loadGlide(context, data.url, AppUtility.logoContact, view.ivContent1)
            // In edit mode the remove button calls the consumer; outside it the button is hidden and
            // a tap on the photo calls it instead.
            view.ivClose1.isVisible = isEdit
            (if (isEdit) view.ivClose1 else view.ivContent1).setOnClickListener {
                removeConsumer.invoke(data, position)
            }
        }
    }

    class PdfViewHolder(val view: ItemChatPdfBinding) : ExtRecyclerViewHolder(
        view.root
    ) {
        /**
         * Unlike the photo row, the close button is the only tap target here, and isVisible sets
         * it to GONE outside edit mode, so no remove tap can happen then.
         */
        fun bindItem(
            data: AttachFileResponse,
            removeConsumer: (AttachFileResponse, Int) -> Unit,
            position: Int, isEdit: Boolean
        ) {
            view.tvFileName.text = data.fileName
            view.ivClose.isVisible = isEdit
            view.ivClose.setOnClickListener {
                removeConsumer.invoke(data, position)
            }
        }
    }

    /**
     * Keeps no reference to its binding, because its only behaviour, the click listener, is
     * attached in onBindViewHolder.
     */
    class AddViewHolder(view: ItemChatAddBinding) : ExtRecyclerViewHolder(
        view.root
    )
}
