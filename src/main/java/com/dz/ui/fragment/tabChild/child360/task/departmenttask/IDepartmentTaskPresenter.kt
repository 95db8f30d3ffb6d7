/*
 * Declares the one request the department task screen needs: a page of tasks chosen by field,
 * range, department, date span, offset and search text.
 */
package com.dz.ui.fragment.tabChild.child360.task.departmenttask

import com.dz.commons.presenters.IBaseFragmentMvpPresenter

interface IDepartmentTaskPresenter : IBaseFragmentMvpPresenter<IDepartmentTaskView> {

    fun getTaskDepartment(fieldId:String?,rangeId:String?,departmentId:String?,fromDate:String?,endDate:String?,start:Int,limit:Int,keySearch:String)
}
