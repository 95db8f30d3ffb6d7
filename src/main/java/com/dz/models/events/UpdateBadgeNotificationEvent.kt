/*
 * Fieldless IEvent with no payload; only its class distinguishes it.
 */
package com.dz.models.events

import com.dz.libraries.rxbus.IEvent

class UpdateBadgeNotificationEvent : IEvent
