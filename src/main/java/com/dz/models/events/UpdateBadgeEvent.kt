/*
 * Wraps one non-null, mutable AllBadgeResponse in an IEvent without further logic.
 */
package com.dz.models.events

import com.dz.libraries.rxbus.IEvent
import com.dz.models.responses.AllBadgeResponse

class UpdateBadgeEvent(var allBadgeResponse: AllBadgeResponse) : IEvent
