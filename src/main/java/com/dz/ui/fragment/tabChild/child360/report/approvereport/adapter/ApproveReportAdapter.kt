/*
 * Shows a list of report items for approval, each row holding a student's name, code, avatar and
 * report details. The adapter inflates one binding per row and passes each non-null item to the
 * holder, which fills the views and routes photo, accept, reject and creator taps to callbacks
 * supplied by the caller. The callbacks are passed in again on every bind, so reassigning the
 * adapter's properties affects only rows bound afterwards.
 */
package com.dz.ui.fragment.tabChild.child360.report.approvereport.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dz.libraries.utilities.DateTimeUtility
import com.dz.libraries.views.recyclerviews.ExtRecyclerViewAdapter
import com.dz.libraries.views.recyclerviews.ExtRecyclerViewHolder
import com.dz.models.responses.ApproveReportResponse
import com.dz.ui.R
import com.dz.ui.databinding.ItemApproveReportBinding
import com.dz.libraries.utilities.IntentUtility
import com.dz.utilities.AppUtility

class ApproveReportAdapter(
    context: Context,
    items: ArrayList<ApproveReportResponse?>?,
    var photoConsumer: (ApproveReportResponse) -> Unit,
    var acceptConsumer: (ApproveReportResponse) -> Unit,
    var rejectConsumer: (ApproveReportResponse) -> Unit
) : ExtRecyclerViewAdapter<ApproveReportResponse?, ApproveReportAdapter.ViewHolder?>(
    context, items
) {
    override fun onCreateHolder(view: View, viewType: Int, parent: ViewGroup): ViewHolder {
        // The binding is inflated without attaching it to the parent, because the RecyclerView
        // adds the row view itself.
        val binding = ItemApproveReportBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        data: ApproveReportResponse?,
        position: Int
    ) {
        // Null entries are skipped without touching the holder's views.
        if (data == null) return
        holder.bindItem(data, photoConsumer, context, acceptConsumer, rejectConsumer)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_approve_report
    }

    class ViewHolder constructor(var view: ItemApproveReportBinding) :
        ExtRecyclerViewHolder(
            view.root
        ) {
        fun bindItem(
            data: ApproveReportResponse,
            photoConsumer: (ApproveReportResponse) -> Unit,
            context: Context,
            acceptConsumer: (ApproveReportResponse) -> Unit,
            rejectConsumer: (ApproveReportResponse) -> Unit,
        ) {
            view.tvStudentName.text = data.fullName
            view.tvStudentCode.text = data.code
            // The load is posted to the view's queue, so it runs after this bind call returns
            // rather than inside it.
            view.ivAvatar.post {
                AppUtility.loadGlideRounded(
                    context, data.avatar, AppUtility.logo, view.ivAvatar,
                    context.resources.getDimensionPixelSize(R.dimen.radius_large)
                )
            }
            view.dtvReportLevel.setContent(data.level)
            view.dtvCreator.setContent(data.creator)
            view.dtvDescription.setContent(data.description)
            view.dtvBehavior.setContent(data.behavior)
            view.dtvCreateAt.setContent(
                DateTimeUtility.formatTime(data.reportTime, "HH:mm dd/MM/yyyy"))
            // The attachment entry appears only when at least one photo exists; an empty photos
            // list hides it and takes up no space.
            view.dtvAttachImage.visibility =
                if (data.photos.isNotEmpty()) View.VISIBLE else View.GONE
            view.dtvAttachImage.setOnClickListener {
                photoConsumer(data)
            }
            view.btnReject.setOnClickListener { rejectConsumer(data) }
            view.btnAccept.setOnClickListener { acceptConsumer(data) }
            // Tapping the creator dials their phone number, if one is known
            if (data.creatorPhone.isNotEmpty())
                // Holders are reused across rows, so the else branch replaces the click action
                // with a no-op; without it, a reused row could dial the previous creator's number.
                view.dtvCreator.setConsumer_2 {
                    context.startActivity(IntentUtility.getDialIntent(data.creatorPhone))
                }
            else
                view.dtvCreator.setConsumer_2 { }
        }
    }

}
