/*
 * Loads the classroom and student lists for a report filter screen and passes them to the view.
 * Each request goes through RxUtility.async with its own ApiCallback. The start and finish hooks
 * switch the view's loading indicator on and off. The success hook sends a non-null list to the
 * matching view method. The error hook shows the error text.
 */
package com.dz.ui.fragment.tabChild.child360.report.filter

import com.dz.commons.presenters.BaseFragmentMvpPresenter
import com.dz.di.AppComponent
import com.dz.listeners.ApiCallback
import com.dz.models.responses.ClassRoomResponse
import com.dz.models.responses.StudentResponse
import com.dz.utilities.RxUtility
import java.util.ArrayList

class FilterReportPresenter(appComponent: AppComponent): BaseFragmentMvpPresenter<IFilterReportView>(appComponent), IFilterReportPresenter {
    /**
     * classId goes to the API exactly as given, null included, so any check on it is left to the
     * caller.
     */
    override fun getStudents(classId: String?) {
        getView { view ->
            RxUtility.async(view, dataModule.apiService.getStudents(classId), object : ApiCallback<ArrayList<StudentResponse>>() {
                override fun onSuccess(t: ArrayList<StudentResponse>?) {
                    // A null list on success is dropped: the view gets neither data nor a message.
                    t?.let { view.getStudentSuccess(it) }
                }

                override fun onError(error: String?) {
                    view.showMessageError(error!!)
                }

                override fun onStart() {
                    view.showLoading(true)
                }

                override fun onFinish() {
                    view.showLoading(false)
                }
            })
        }
    }

    override fun getClassroom() {
        getView { view ->
            RxUtility.async(view, dataModule.apiService.getClassRoom(), object : ApiCallback<ArrayList<ClassRoomResponse>>() {
                override fun onSuccess(t: ArrayList<ClassRoomResponse>?) {
                    // Same null handling as for students: only a non-null classroom list reaches
                    // the view.
                    t?.let { view.getClassroomSuccess(it) }
                }

                override fun onError(error: String?) {
                    view.showMessageError(error!!)
                }

                override fun onStart() {
                    view.showLoading(true)
                }

                override fun onFinish() {
                    view.showLoading(false)
                }
            })
        }
    }
}
