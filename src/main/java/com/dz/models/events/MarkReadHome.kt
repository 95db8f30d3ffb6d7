package com.dz.models.events

import com.dz.libraries.rxbus.IEvent

/**
 * A Home category (0 news, 1 events, 2 albums) was marked read.
 */
class MarkReadHome(var type: Int) : IEvent
