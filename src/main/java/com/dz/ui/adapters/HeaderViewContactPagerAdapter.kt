/*
 * Supplies fragments to a view pager and builds text tab views with optional badges for a
 * TabLayout. getTabView inflates each tab's view once, and callers then restyle it on selection
 * changes through setActiveImage and setInactiveImage and update its counter through setBadge.
 * Every styling method reads titles by the same position as the fragments, so the two lists must
 * line up. getPageTitle returns null, leaving the custom views to show the titles.
 */
package com.dz.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.dz.libraries.utilities.CollectionUtility
import com.dz.libraries.views.textviews.ExtTextView
import com.dz.ui.R
import com.dz.utilities.AppUtility
import com.google.android.material.tabs.TabLayout

import java.util.ArrayList

/**
 * @property fragments pass list of fragments
 * @property titles pass titles of fragments
 */
class HeaderViewContactPagerAdapter<T : Fragment>(
    var context: Context,
    fm: FragmentManager,
    private val fragments: ArrayList<T>,
    private val titles: ArrayList<String>
) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): T {
        return fragments[position]
    }

    override fun getCount(): Int {
        return CollectionUtility.with(fragments).size
    }

    fun getTabView(pos: Int): View {
        val v =
            LayoutInflater.from(context).inflate(R.layout.custom_tab_header_contact, null)
        // This cast is to a non-null type, so a layout without tvHeader throws here, while a
        // missing llHeader below only skips the background.
        val tvHeader: ExtTextView =
            v.findViewById(R.id.tvHeader) as ExtTextView
        val llHeader = v.findViewById(R.id.llHeader) as LinearLayout?
        if (pos == 0) {
            llHeader?.background = ContextCompat.getDrawable(context, R.drawable.tabselected)
            tvHeader.setTextColor(ContextCompat.getColor(context, R.color.white))
        } else {
            llHeader?.background = ContextCompat.getDrawable(context, R.drawable.tabunselected)
            tvHeader.setTextColor(ContextCompat.getColor(context, AppUtility.primaryColor))
        }
        tvHeader.text = titles[pos]
        return v
    }

    /**
     * Works on the view already attached to the tab, so it does nothing visible unless
     * getTabView's view was set as the tab's custom view.
     */
    fun setInactiveImage(tab: TabLayout.Tab, pos: Int) {
        val customView: View? = tab.customView
        val tvHeader: ExtTextView? = customView?.findViewById(R.id.tvHeader) as ExtTextView?
        val llHeader: LinearLayout? = customView?.findViewById(R.id.llHeader) as LinearLayout?
        tvHeader?.text = titles[pos]
        llHeader?.background = ContextCompat.getDrawable(context, R.drawable.tabunselected)
        tvHeader?.setTextColor(ContextCompat.getColor(context, AppUtility.primaryColor))
    }

    /**
     * Mirrors setInactiveImage but applies the selected background and white text, the same look
     * getTabView gives position 0.
     */
    fun setActiveImage(tab: TabLayout.Tab, pos: Int) {
        val customView: View? = tab.customView
        val tvHeader: ExtTextView? = customView?.findViewById(R.id.tvHeader) as ExtTextView?
        val llHeader: LinearLayout? = customView?.findViewById(R.id.llHeader) as LinearLayout?
        tvHeader?.text = titles[pos]
        llHeader?.background = ContextCompat.getDrawable(context, R.drawable.tabselected)
        tvHeader?.setTextColor(ContextCompat.getColor(context, R.color.white))
    }

    fun setBadge(tab: TabLayout.Tab, badge: Int?) {
        val customView: View? = tab.customView
        val notificationsBadge: ExtTextView? =
            customView?.findViewById(R.id.notificationsBadge) as ExtTextView?
        notificationsBadge?.visibility = if (badge == 0) View.GONE else View.VISIBLE
        notificationsBadge?.text = badge.toString()
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return null
    }

}
