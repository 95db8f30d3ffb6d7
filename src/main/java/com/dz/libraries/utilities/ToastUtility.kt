/*
 * Shows long toasts built either from a text message or from a caller-supplied view, placed by
 * gravity with optional offsets. Each overload makes a new Toast and shows it at once, keeping no
 * reference to it, so callers cannot cancel it later.
 */
package com.dz.libraries.utilities

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.Toast

class ToastUtility {
    companion object {
        fun show(context: Context, message: String): Unit {
            val toast: Toast = Toast.makeText(context, message, Toast.LENGTH_LONG)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }

        /**
         * gravity takes Gravity constants, such as Gravity.TOP or Gravity.BOTTOM, with no offset.
         */
        fun show(context: Context, message: String, gravity: Int): Unit {
            val toast: Toast = Toast.makeText(context, message, Toast.LENGTH_LONG)
            toast.setGravity(gravity, 0, 0)
            toast.show()
        }

        /**
         * xOffset and yOffset are pixels, shifting the toast away from the edge that gravity
         * picks.
         */
        fun show(context: Context, message: String, gravity: Int, xOffset: Int, yOffset: Int): Unit {
            val toast: Toast = Toast.makeText(context, message, Toast.LENGTH_LONG)
            toast.setGravity(gravity, xOffset, yOffset)
            toast.show()
        }

        fun show(context: Context, view: View): Unit {
            // A Toast made with its constructor has no view of its own, so the view must be set
            // before show().
            val toast: Toast = Toast(context)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.duration = Toast.LENGTH_LONG
            toast.view = view
            toast.show()
        }

        fun show(context: Context, view: View, gravity: Int): Unit {
            val toast: Toast = Toast(context)
            toast.setGravity(gravity, 0, 0)
            toast.duration = Toast.LENGTH_LONG
            toast.view = view
            toast.show()
        }
    }
}
