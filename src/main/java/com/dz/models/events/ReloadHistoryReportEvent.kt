/*
 * IEvent with no fields, so its class alone carries the signal.
 */
package com.dz.models.events

import com.dz.libraries.rxbus.IEvent

class ReloadHistoryReportEvent : IEvent
