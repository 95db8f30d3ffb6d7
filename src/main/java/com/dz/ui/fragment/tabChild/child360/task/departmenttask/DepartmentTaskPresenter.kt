/*
 * Fetches one page of department tasks from the API service and reports the outcome to the
 * fragment's view. Each call runs the request through RxUtility.async with a callback. The
 * callback shows the paging loader on start, passes a non-null result to getTaskSuccess, shows the
 * error text on failure and hides the loader on finish.
 */
package com.dz.ui.fragment.tabChild.child360.task.departmenttask

import com.dz.commons.presenters.BaseFragmentMvpPresenter
import com.dz.di.AppComponent
import com.dz.listeners.ApiCallback
import com.dz.models.responses.DepartmentTaskResponse
import com.dz.utilities.RxUtility

import java.util.ArrayList

class DepartmentTaskPresenter(appComponent: AppComponent) : BaseFragmentMvpPresenter<IDepartmentTaskView>(appComponent), IDepartmentTaskPresenter {
    override fun getTaskDepartment(
        fieldId: String?,
        rangeId: String?,
        departmentId: String?,
        fromDate: String?,
        endDate: String?,
        start: Int,
        limit: Int,
        keySearch:String
    ) {
        getView {
            RxUtility.async(it,
                    dataModule.apiService.getTaskDepartment(
                        fieldId,
                        rangeId,
                        departmentId,
                        fromDate,
                        endDate,
                        start,
                        20,keySearch
                    ),
                    object : ApiCallback<ArrayList<DepartmentTaskResponse>>() {
                        override fun onStart() {
                            it.showLoadingPagingView(true)
                        }

                        override fun onSuccess(t: ArrayList<DepartmentTaskResponse>?) {
                            // A null result is dropped, so the list stays as it was.
                            t?.let { it1 ->
                                it.getTaskSuccess(it1)
                            }
                        }

                        override fun onError(error: String?) {
                            it.showMessage(error)
                        }

                        override fun onFinish() {
                            it.showLoadingPagingView(false)
                        }
                    })
        }
    }
}
