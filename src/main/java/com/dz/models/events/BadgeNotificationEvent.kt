/*
 * Fieldless IEvent that carries no data, so only its type tells it apart.
 */
package com.dz.models.events

import com.dz.libraries.rxbus.IEvent

class BadgeNotificationEvent : IEvent
