/*
 * Empty IEvent carrying no data; subscribers can match it only by type.
 */
package com.dz.models.events

import com.dz.libraries.rxbus.IEvent

class ReloadAttendanceEvent : IEvent
