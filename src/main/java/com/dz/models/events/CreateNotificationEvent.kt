/*
 * Fieldless IEvent, posted without data; its class is its only content.
 */
package com.dz.models.events

import com.dz.libraries.rxbus.IEvent

class CreateNotificationEvent: IEvent
