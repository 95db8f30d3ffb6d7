/*
 * Empty IEvent with no fields; subscribers can only tell it apart by its class.
 */
package com.dz.models.events

import com.dz.libraries.rxbus.IEvent

class BusEvent : IEvent
