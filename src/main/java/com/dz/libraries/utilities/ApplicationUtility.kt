package com.dz.libraries.utilities

import android.app.Activity
import android.content.Intent
import android.net.Uri

class ApplicationUtility {
    companion object {
        /**
         * Opens the app's store page; the Play Store app handles the link where it is installed.
         */
        fun goPlayStoreApp(activity: Activity) {
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${activity.packageName}"))
            )
        }
    }
}
