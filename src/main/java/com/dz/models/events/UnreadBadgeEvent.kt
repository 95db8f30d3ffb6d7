/*
 * IEvent carrying a non-null id string and an Int notiType, both mutable.
 */
package com.dz.models.events

import com.dz.libraries.rxbus.IEvent

class UnreadBadgeEvent(var id: String, var notiType : Int) : IEvent
