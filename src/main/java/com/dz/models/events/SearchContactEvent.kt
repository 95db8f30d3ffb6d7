package com.dz.models.events

import com.dz.libraries.rxbus.IEvent

/**
 * The contact search text changed ("" when cleared).
 */
class SearchContactEvent(var key: String) : IEvent
