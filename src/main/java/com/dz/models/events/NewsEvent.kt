/*
 * IEvent that carries a single mutable PayloadResponse and defines no methods.
 */
package com.dz.models.events

import com.dz.libraries.rxbus.IEvent
import com.dz.models.responses.PayloadResponse

class NewsEvent(var payload: PayloadResponse) : IEvent
