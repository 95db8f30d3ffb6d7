/*
 * Handles a tap on a OneSignal notification: it sets the "OS" preference to true, and when the
 * notification carries extra data it opens MainActivity with that data as a JSON string.
 */
package com.dz.commons.service

import android.content.Context
import android.content.Intent
import com.dz.libraries.preferences.AppPreferences
import com.dz.ui.activities.main.MainActivity
import com.onesignal.OSNotificationOpenedResult
import com.onesignal.OneSignal

class NotificationOpenHandle constructor(var context: Context) : OneSignal.OSNotificationOpenedHandler {
    override fun notificationOpened(result: OSNotificationOpenedResult?) {
        AppPreferences.setValue("OS", true)
        val data = result?.notification?.additionalData
        if(data!=null){
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra("notification", data.toString())
            // NEW_TASK allows starting an activity from a context that may not be an activity;
            // REORDER_TO_FRONT brings a running MainActivity forward.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            context.startActivity(intent)
        }
    }
}
