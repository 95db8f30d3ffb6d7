/*
 * Shows reference records as list rows with the name, the creation date as day/month/year, the
 * department and a status label looked up in a list of filter entries. onCreateHolder inflates the
 * row binding. onBindViewHolder passes each non-null record, together with the adapter's status
 * list, to the holder, which fills the text views.
 */
package com.dz.ui.fragment.tabChild.child360.reference.listref.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dz.libraries.utilities.DateTimeUtility
import com.dz.libraries.views.recyclerviews.ExtRecyclerViewAdapter
import com.dz.libraries.views.recyclerviews.ExtRecyclerViewHolder
import com.dz.models.responses.CrmFilterResponse
import com.dz.models.responses.RefCrmResponse
import com.dz.ui.R
import com.dz.ui.databinding.ItemListRefCrmBinding
import java.util.ArrayList

/**
 * status is a var and is passed to the holder on every bind, so a replaced list is used by rows
 * bound after the change.
 */
class ListRefAdapter(
    context: Context,
    items: ArrayList<RefCrmResponse>?,
    var status: ArrayList<CrmFilterResponse>
) : ExtRecyclerViewAdapter<RefCrmResponse, ListRefAdapter.ViewHolder>(context, items) {
    override fun onCreateHolder(view: View, viewType: Int, parent: ViewGroup): ViewHolder {
        // attachToRoot is false, so the row is returned unattached and the RecyclerView adds it
        // itself.
        val binding = ItemListRefCrmBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_list_ref_crm
    }

    override fun onBindViewHolder(holder: ViewHolder, data: RefCrmResponse?, position: Int) {
        // A null item is skipped and the holder is left as it was.
        data?.let { holder.bindItem(data,status) }
    }

    class ViewHolder(var view: ItemListRefCrmBinding) : ExtRecyclerViewHolder(view.root) {

        fun bindItem(data: RefCrmResponse, status: ArrayList<CrmFilterResponse>) {
            view.tvFullname.text = data.name
            // createAt is rendered with the pattern dd/MM/yyyy, so a date prints as two-digit day,
            // two-digit month and four-digit year.
            view.tvCreateAt.text = DateTimeUtility.formatTime(data.createAt, "dd/MM/yyyy")
            view.tvDepartment.text = data.department

            // Every entry is checked, so the last one whose id equals data.status sets the label;
            // with no match tvStatus is left empty.
            view.tvStatus.text = ""
            for (mStatus in status) {
                if (mStatus?.id == data.status) {
                    view.tvStatus.text = mStatus.name
                }
            }
        }
    }

}
