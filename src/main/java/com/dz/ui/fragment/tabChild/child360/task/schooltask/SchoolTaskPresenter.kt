/*
 * Loads the school task calendar for the fragment's filter keys and school year key, then reports
 * the outcome back to the view. getView wraps the request, and RxUtility.async drives the
 * callback. onStart shows loading, onSuccess passes the list to getTaskSuccess, onError shows the
 * message, and onFinish hides loading.
 */
package com.dz.ui.fragment.tabChild.child360.task.schooltask

import com.dz.commons.presenters.BaseFragmentMvpPresenter
import com.dz.di.AppComponent
import com.dz.listeners.ApiCallback
import com.dz.models.responses.CalendarTaskResponse
import com.dz.utilities.RxUtility

class SchoolTaskPresenter(appComponent: AppComponent) :
    BaseFragmentMvpPresenter<ISchoolTaskView>(appComponent), ISchoolTaskPresenter {
    override fun getTaskSchool(
        fieldId: String?,
        rangerId: String?,
        departmentId: String?,
        schoolYearId: String?
    ) {
        getView { view ->
            RxUtility.async(
                view,
                dataModule.apiService.getTaskSchool(fieldId, departmentId, rangerId, schoolYearId),
                object : ApiCallback<ArrayList<CalendarTaskResponse>>() {
                    override fun onSuccess(t: ArrayList<CalendarTaskResponse>?) {
                        // A null body is dropped, so the grid stays as initData cleared it.
                        t?.let { view.getTaskSuccess(it) }
                    }

                    override fun onError(error: String?) {
                        view.showMessageError(error)
                    }

                    override fun onFinish() {
                        view.showLoading(false)
                    }

                    override fun onStart() {
                        view.showLoading(true)
                    }
                }
            )
        }
    }

}
