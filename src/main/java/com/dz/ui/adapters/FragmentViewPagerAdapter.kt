/*
 * Supplies a fixed list of fragments and their titles to a view pager, letting only the current
 * page reach the resumed state.
 */
package com.dz.ui.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.dz.libraries.utilities.CollectionUtility

import java.util.ArrayList

/**
 * @property fragments pass list of fragments
 * @property titles pass titles of fragments
 */
class FragmentViewPagerAdapter<T : Fragment>(
    fm: FragmentManager,
    private val fragments: ArrayList<T>,
    private val titles: ArrayList<String>
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): T {
        return fragments[position]
    }

    override fun getCount(): Int {
        return CollectionUtility.with(fragments).size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Titles are read by the same position as fragments, so the titles list needs an entry for
        // every page or this throws IndexOutOfBoundsException.
        return titles[position]
    }

}
