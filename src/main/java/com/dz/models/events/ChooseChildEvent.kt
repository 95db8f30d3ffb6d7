/*
 * Fieldless IEvent with no payload; only its class distinguishes it from others.
 */
package com.dz.models.events

import com.dz.libraries.rxbus.IEvent

class ChooseChildEvent : IEvent
