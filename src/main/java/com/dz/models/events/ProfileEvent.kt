/*
 * Empty IEvent marker carrying nothing, distinguished from others only by type.
 */
package com.dz.models.events

import com.dz.libraries.rxbus.IEvent

class ProfileEvent : IEvent
