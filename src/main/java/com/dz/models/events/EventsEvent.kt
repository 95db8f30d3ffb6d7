/*
 * Holds a single mutable PayloadResponse inside an IEvent, with no added logic.
 */
package com.dz.models.events

import com.dz.libraries.rxbus.IEvent
import com.dz.models.responses.PayloadResponse

class EventsEvent(var payload: PayloadResponse) : IEvent
