/*
 * Wraps one mutable PayloadResponse in an IEvent, with no other fields or behavior.
 */
package com.dz.models.events

import com.dz.libraries.rxbus.IEvent
import com.dz.models.responses.PayloadResponse

class AlbumEvent(var payload: PayloadResponse) : IEvent
