/*
 * Empty IEvent with no payload, recognized solely through its class type.
 */
package com.dz.models.events

import com.dz.libraries.rxbus.IEvent

class LeaveRequestEvent: IEvent
