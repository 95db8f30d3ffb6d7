/*
 * IEvent pairing an Int type with a FilterTaskModel that may be null.
 */
package com.dz.models.events

import com.dz.libraries.rxbus.IEvent
import com.dz.models.responses.FilterTaskModel

class FilterTaskEvent(var type: Int, var filterTaskModel: FilterTaskModel?) : IEvent
