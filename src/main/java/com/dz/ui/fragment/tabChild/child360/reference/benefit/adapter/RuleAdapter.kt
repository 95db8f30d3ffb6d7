/*
 * Shows rule entries as expandable rows, each with a title, a plus or minus icon and an HTML body.
 * Each bind reads the item's isShow flag to choose the icon and whether the body is shown. Tapping
 * a row flips isShow on the data object and asks the adapter to rebind that position, so the open
 * or closed state lives in the items list rather than in the views. Links inside the body go
 * either to a PDF viewer or to a browser intent.
 */
package com.dz.ui.fragment.tabChild.child360.reference.benefit.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dz.libraries.utilities.IntentUtility
import com.dz.libraries.views.recyclerviews.ExtRecyclerViewAdapter
import com.dz.libraries.views.recyclerviews.ExtRecyclerViewHolder
import com.dz.models.responses.RuleRefResponse
import com.dz.ui.R
import com.dz.ui.databinding.ItemRuleRefBinding
import com.dz.utilities.AppUtility

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter

class RuleAdapter(
    context: Context,
    items: ArrayList<RuleRefResponse>,
    var activity: Activity
) :
    ExtRecyclerViewAdapter<RuleRefResponse, RuleAdapter.ViewHolder>(context, items) {
    /**
     * The view argument is not used; the holder wraps a fresh binding inflated against the parent
     * without attaching it, since the RecyclerView attaches rows itself.
     */
    override fun onCreateHolder(view: View, viewType: Int, parent: ViewGroup): ViewHolder {
        val itemRuleRefBinding =
            ItemRuleRefBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemRuleRefBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, data: RuleRefResponse?, position: Int) {
        if (data != null) {
            // The adapter is passed in so the holder can request a rebind after a tap toggles the
            // item.
            holder.bindItem(data, position, this, activity, context)
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_rule_ref
    }

    class ViewHolder(var view: ItemRuleRefBinding) : ExtRecyclerViewHolder(view.root) {
        fun bindItem(
            data: RuleRefResponse,
            position: Int,
            ruleAdapter: RuleAdapter,
            activity: Activity,
            context: Context
        ) {
            view.tvTitle.text = data.title
            if (data.isShow) {
                view.ivIcon.setImageResource(R.drawable.ic_minus)
            } else {
                view.ivIcon.setImageResource(R.drawable.ic_plus1)
            }
            view.tvHtml.setOnClickATagListener { _, _, url ->
                // PDF links open in the viewer, everything else in a browser
                if (url != null && url.contains("pdf")) {
                    AppUtility.viewPdf(activity, url)
                } else {
                    // A null url is passed on as an empty string.
                    context.startActivity(IntentUtility.getOpenUrl(url ?: ""))
                }
                true // return true if you've handled this click, otherwise false
            }

            // loading the content
            view.tvHtml.setHtml(
                data.content,
                HtmlHttpImageGetter(view.tvHtml, null, true)
            )
            view.tvHtml.visibility =
                if (data.isShow) View.VISIBLE else View.GONE
            // The listener is replaced on every bind, so it always toggles the item currently
            // shown in this holder.
            itemView.setOnClickListener {
                data.isShow = !data.isShow
                ruleAdapter.notifyItemChanged(position)
            }
        }
    }
}
