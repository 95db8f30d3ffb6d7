/*
 * Declares the callback that receives the loaded list of calendar tasks for the school task
 * screen.
 */
package com.dz.ui.fragment.tabChild.child360.task.schooltask

import com.dz.commons.views.IBaseFragmentMvpView
import com.dz.models.responses.CalendarTaskResponse
import java.util.ArrayList

interface ISchoolTaskView : IBaseFragmentMvpView {
    fun getTaskSuccess(t: ArrayList<CalendarTaskResponse>)
}
