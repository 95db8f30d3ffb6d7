/*
 * Reacts to a OneSignal notification arriving while the app is in the foreground. Its extra data
 * is parsed as a PayloadResponse: a "have_new_reply" type sends NewReplyEvent with the payload,
 * and any other type or no payload sends a plain NotificationEvent. A badge update event follows
 * in every case, and then OneSignal is told to go on showing the notification.
 */
package com.dz.commons.service

import android.content.Context
import android.util.Log
import com.dz.libraries.rxbus.IEvent
import com.dz.libraries.rxbus.RxBus
import com.dz.models.events.NewReplyEvent
import com.dz.models.events.NotificationEvent
import com.dz.models.events.UpdateBadgeNotificationEvent
import com.dz.models.responses.PayloadResponse
import com.google.gson.Gson
import com.onesignal.OSNotificationReceivedEvent
import com.onesignal.OneSignal

class NotificationReceiverHandle constructor(var context: Context, var rxBus: RxBus<IEvent>) : OneSignal.OSNotificationWillShowInForegroundHandler {

    override fun notificationWillShowInForeground(notificationReceivedEvent: OSNotificationReceivedEvent?) {
        Log.e("pushResponse", notificationReceivedEvent?.toJSONObject().toString())

        val gson = Gson()
        // Missing data becomes the text "null", which Gson parses to null, so the else branch
        // runs.
        val pushService = gson.fromJson(
            notificationReceivedEvent?.notification?.additionalData.toString(),
            PayloadResponse::class.java
        )

        when (pushService?.type) {
            "have_new_reply" -> {
                rxBus.send(NewReplyEvent(payload = pushService))
            }
            else -> {
                rxBus.send(NotificationEvent())
            }
        }

        rxBus.send(UpdateBadgeNotificationEvent())

        notificationReceivedEvent?.complete(notificationReceivedEvent.notification)
    }
}
