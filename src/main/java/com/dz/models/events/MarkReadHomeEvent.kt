/*
 * IEvent with optional url and id strings, both null unless passed in.
 */
package com.dz.models.events

import com.dz.libraries.rxbus.IEvent

class MarkReadHomeEvent(var url: String? = null, var id: String? = null) : IEvent
