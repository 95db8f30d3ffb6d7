/*
 * Wraps one mutable PayloadResponse as an IEvent, without any other state.
 */
package com.dz.models.events

import com.dz.libraries.rxbus.IEvent
import com.dz.models.responses.PayloadResponse

class NewReplyEvent(var payload: PayloadResponse) : IEvent
