/*
 * Fieldless IEvent marker without payload, recognized only through its type.
 */
package com.dz.models.events

import com.dz.libraries.rxbus.IEvent

class ReloadProfileEvent: IEvent
