package com.dz.libraries.utilities

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class KeyboardUtility {
    companion object {
        /**
         * Hides the keyboard opened for the view, or else for the activity's focused view.
         */
        fun hideSoftKeyboard(activity: Activity?, view: View?) {
            val target = view ?: activity?.currentFocus ?: return
            val manager = target.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            manager.hideSoftInputFromWindow(target.windowToken, 0)
        }
    }
}
