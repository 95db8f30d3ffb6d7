/*
 * Loads one department task's detail from the API service and passes the outcome to the attached
 * view. The request runs through RxUtility.async, whose callback turns the view's loading
 * indicator on at start and off at finish, shows errors as messages, and hands a successful
 * response to getDetailTaskSuccess.
 */
package com.dz.ui.fragment.tabChild.child360.task.departmenttask.detail

import com.dz.commons.presenters.BaseFragmentMvpPresenter
import com.dz.di.AppComponent
import com.dz.listeners.ApiCallback
import com.dz.models.responses.DetailSchoolTaskResponse
import com.dz.utilities.RxUtility

class DetailDepartmentTaskPresenter(appComponent: AppComponent) :
    BaseFragmentMvpPresenter<IDetailDepartmentTaskView>(appComponent),
    IDetailDepartmentTaskPresenter {
    override fun getDetailTaskDepartment(id: String) {
        getView {
            RxUtility.async(it, dataModule.apiService.getDetailTaskDepartment(id),
                object : ApiCallback<DetailSchoolTaskResponse?>() {
                    override fun onSuccess(t: DetailSchoolTaskResponse?) {
                        // A null response is dropped, so the view keeps its empty fields and only
                        // the loading indicator changes.
                        t?.let { it1 -> it.getDetailTaskSuccess(it1) }
                    }

                    override fun onError(error: String) {
                        it.showMessageError(error)
                    }

                    override fun onFinish() {
                        it.showLoading(false)
                    }

                    override fun onStart() {
                        it.showLoading(true)
                    }

                })
        }
    }
}
