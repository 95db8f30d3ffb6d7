package com.dz.utilities

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Switches the fragments of an activity's container (set once by AppContext to R.id.flContent).
 */
class FragmentUtility {
    companion object {
        private var containerId = 0

        fun setContainerId(containerId: Int) {
            this.containerId = containerId
        }

        /**
         * Hides the fragments in the container and shows the one of the same class if it was
         * added before, else adds the given one; fragments outside the container (dialogs) stay.
         */
        fun showOrAddFragment(fragmentManager: FragmentManager, fragment: Fragment) {
            val tag = fragment.javaClass.name
            val transaction = fragmentManager.beginTransaction()
            fragmentManager.fragments.filter { it.id == containerId }.forEach { transaction.hide(it) }
            val added = fragmentManager.findFragmentByTag(tag)
            if (added != null) {
                transaction.show(added)
            } else {
                transaction.add(containerId, fragment, tag)
            }
            transaction.commitAllowingStateLoss()
        }

        fun clearStack(fragmentManager: FragmentManager) {
            fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }
}
