/*
 * IEvent holding a single non-null, mutable DetailSemesterGradeResponse and defining no methods.
 */
package com.dz.models.events

import com.dz.libraries.rxbus.IEvent
import com.dz.models.responses.DetailSemesterGradeResponse

class UpdateTitleGradeBookEvent(var detailSemesterGradeResponse: DetailSemesterGradeResponse) :
    IEvent
