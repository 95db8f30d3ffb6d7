/*
 * Supplies fragments to a view pager and builds icon-only tab views for a TabLayout, using
 * inactive icons from images and selected icons from imagesActive, both indexed by tab position.
 * getTabView creates each tab's view. setActiveImage and setInactiveImage swap the icon and
 * background of a tab's existing custom view, and selecting a tab also plays a random attention
 * animation. setBadge shows or hides a counter.
 */
package com.dz.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.dz.libraries.utilities.CollectionUtility
import com.dz.libraries.views.textviews.ExtTextView
import com.dz.ui.R
import com.google.android.material.tabs.TabLayout

import java.util.ArrayList

import kotlin.random.Random

/**
 * @property fragments pass list of fragments
 */
class HeaderViewPagerAdapter<T : Fragment>(
    var context: Context,
    fm: FragmentManager,
    private val fragments: ArrayList<T>,
    private val images: ArrayList<Int>,
    private val imagesActive: ArrayList<Int>
) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Animation pool for setActiveImage, which picks one entry uniformly on each call. The list is
     * public and mutable, and it must never be empty because Random.nextInt(0) throws
     * IllegalArgumentException.
     */
    var arrayAnimation: ArrayList<Techniques> = arrayListOf(
        Techniques.Tada,
        Techniques.Pulse,
        Techniques.RubberBand,
        Techniques.StandUp,
        Techniques.Wobble,
        Techniques.Wave
    )

    override fun getItem(position: Int): T {
        return fragments[position]
    }

    override fun getCount(): Int {
        return CollectionUtility.with(fragments).size
    }

    fun getTabView(pos: Int): View {
        val v =
            LayoutInflater.from(context).inflate(R.layout.custom_tab_header, null)
        val ivIconHeader: AppCompatImageView =
            v.findViewById(R.id.ivIconHeader) as AppCompatImageView
        val llHeader: RelativeLayout = v.findViewById(R.id.llHeader) as RelativeLayout
        // Position 0 starts with images[3] on the red gradient rather than its own entry, so
        // images needs at least four entries even with fewer tabs. Other positions show their own
        // inactive icon on white.
        if (pos == 0) {
            ivIconHeader.setImageResource(images[3])
            llHeader.background = ContextCompat.getDrawable(context, R.drawable.bg_gradient_red)
        } else {
            ivIconHeader.setImageResource(images[pos])
            llHeader.background = ContextCompat.getDrawable(context, R.drawable.bg_white)
        }
        return v
    }

    /**
     * Restores the inactive icon images[pos] and the white background on the tab's existing custom
     * view.
     */
    fun setInactiveImage(tab: TabLayout.Tab, pos: Int) {
        val customView: View? = tab.customView
        val ivIconHeader: AppCompatImageView? =
            customView?.findViewById(R.id.ivIconHeader) as AppCompatImageView?
        val llHeader: RelativeLayout? = customView?.findViewById(R.id.llHeader) as RelativeLayout?
        ivIconHeader?.setImageResource(images[pos])
        llHeader?.background = ContextCompat.getDrawable(context, R.drawable.bg_white)
    }

    fun setActiveImage(tab: TabLayout.Tab, pos: Int) {
        val customView: View? = tab.customView
        val ivIconHeader: AppCompatImageView? =
            customView?.findViewById(R.id.ivIconHeader) as AppCompatImageView?
        val llHeader: RelativeLayout? = customView?.findViewById(R.id.llHeader) as RelativeLayout?
        ivIconHeader?.setImageResource(imagesActive[pos])
        // Play a randomly chosen animation on the selected icon
        val random = Random.nextInt(arrayAnimation.size)
        // With six techniques, nextInt returns 0 to 5; a draw of 2 plays RubberBand on the icon
        // for 600 ms.
        YoYo.with(arrayAnimation.get(random)).duration(600).playOn(ivIconHeader)

        // The red gradient marks the selected tab, the same background getTabView gives position
        // 0.
        llHeader?.background = ContextCompat.getDrawable(context, R.drawable.bg_gradient_red)
    }

    /**
     * A badge of 0 hides the counter; any other count shows it as text, so 12 shows "12".
     */
    fun setBadge(tab: TabLayout.Tab, badge: Int) {
        val customView: View? = tab.customView
        val notificationsBadge: ExtTextView? =
            customView?.findViewById(R.id.notificationsBadge) as ExtTextView?
        notificationsBadge?.visibility = if (badge == 0) View.GONE else View.VISIBLE
        notificationsBadge?.text = badge.toString()
    }

    /**
     * Tabs show only icons, so no page title is supplied.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return null
    }

}
