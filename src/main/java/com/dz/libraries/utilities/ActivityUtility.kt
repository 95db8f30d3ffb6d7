package com.dz.libraries.utilities

import android.app.Activity
import android.content.Intent
import android.view.WindowManager

class ActivityUtility {
    companion object {
        /**
         * Starts the activity as the only one of a new task, so the back stack is dropped.
         */
        fun startActivity(activity: Activity, clazz: Class<out Activity>) {
            val intent = Intent(activity, clazz)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            activity.startActivity(intent)
            activity.finish()
        }

        fun setFullScreen(activity: Activity) {
            activity.window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
    }
}
