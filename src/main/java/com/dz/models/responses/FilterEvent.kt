/*
 * Carries an optional FilterModel and a type string as an IEvent.
 */
package com.dz.models.responses

import com.dz.libraries.rxbus.IEvent

class FilterEvent(var filterModel: FilterModel?, var type:String): IEvent {
}
