/*
 * IEvent without fields or methods; its class is the whole message.
 */
package com.dz.models.events

import com.dz.libraries.rxbus.IEvent

class RegisterEatServiceEvent : IEvent
