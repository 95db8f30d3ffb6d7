/*
 * Fieldless IEvent with no data; only its class identifies it.
 */
package com.dz.models.events

import com.dz.libraries.rxbus.IEvent

class NotificationEvent : IEvent
