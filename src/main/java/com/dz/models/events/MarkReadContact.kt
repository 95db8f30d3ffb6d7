package com.dz.models.events

import com.dz.libraries.rxbus.IEvent

/**
 * A contact box (0 received, 1 assigned, 2 sent) was marked read.
 */
class MarkReadContact(var type: Int) : IEvent
