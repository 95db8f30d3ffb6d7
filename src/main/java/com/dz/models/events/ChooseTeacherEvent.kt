/*
 * Carries a mutable ArrayList of ChooseClassRoomResponse entries as an IEvent, nothing else.
 */
package com.dz.models.events

import com.dz.libraries.rxbus.IEvent
import com.dz.models.responses.ChooseClassRoomResponse

class ChooseTeacherEvent(var chooseClassRoomResponses: ArrayList<ChooseClassRoomResponse>) : IEvent
