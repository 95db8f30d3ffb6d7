/*
 * Loads one task's details by id through the API service and hands the outcome to the attached
 * view. The loading indicator is shown on start and hidden on finish, errors go to
 * showMessageError, and a non-null result goes to getDetailTaskSuccess.
 */
package com.dz.ui.fragment.tabChild.child360.task.monthtask.detail

import com.dz.commons.presenters.BaseFragmentMvpPresenter
import com.dz.di.AppComponent
import com.dz.listeners.ApiCallback
import com.dz.models.responses.DetailSchoolTaskResponse
import com.dz.utilities.RxUtility

class DetailMonthTaskPresenter(appComponent: AppComponent) :
    BaseFragmentMvpPresenter<IDetailMonthTaskView>(appComponent), IDetailMonthTaskPresenter {
    override fun getDetailTaskSchool(id: String) {
        getView {
            RxUtility.async(
                it,
                dataModule.apiService.getDetailTaskSchool(id),
                object : ApiCallback<DetailSchoolTaskResponse>() {
                    override fun onSuccess(t: DetailSchoolTaskResponse?) {
                        // A null body is dropped without calling the view, so the screen keeps its
                        // empty fields.
                        t?.let { data ->
                            it.getDetailTaskSuccess(data)
                        }
                    }

                    override fun onError(error: String?) {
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
