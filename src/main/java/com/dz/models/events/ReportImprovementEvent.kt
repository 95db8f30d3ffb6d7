/*
 * Empty IEvent with no data or methods, identified by class alone.
 */
package com.dz.models.events

import com.dz.libraries.rxbus.IEvent

class ReportImprovementEvent : IEvent
