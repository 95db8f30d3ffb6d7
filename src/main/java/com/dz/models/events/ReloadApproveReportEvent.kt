/*
 * Fieldless IEvent with no payload, identified solely by its class.
 */
package com.dz.models.events

import com.dz.libraries.rxbus.IEvent

class ReloadApproveReportEvent : IEvent
