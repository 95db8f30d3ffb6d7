/*
 * Empty IEvent marker with no fields or methods, told apart only by type.
 */
package com.dz.models.events

import com.dz.libraries.rxbus.IEvent

class ClubEvent : IEvent
