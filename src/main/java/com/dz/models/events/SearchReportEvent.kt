/*
 * Carries one non-null, mutable FilterModel inside an IEvent and nothing else.
 */
package com.dz.models.events

import com.dz.libraries.rxbus.IEvent
import com.dz.models.responses.FilterModel

class SearchReportEvent(var filterModel: FilterModel) : IEvent
