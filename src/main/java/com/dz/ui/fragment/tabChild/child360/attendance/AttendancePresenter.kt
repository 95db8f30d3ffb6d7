/*
 * Fetches the class list and one class's attendance detail from the API service and reports the
 * results to IAttendanceView. Each request runs through RxUtility.async with an ApiCallback. Its
 * onStart and onFinish toggle a loader, and its onSuccess and onError forward to the view.
 */
package com.dz.ui.fragment.tabChild.child360.attendance

import com.dz.commons.presenters.BaseFragmentMvpPresenter
import com.dz.di.AppComponent
import com.dz.listeners.ApiCallback
import com.dz.models.responses.ClassAttendanceResponse
import com.dz.models.responses.DetailAttendance
import com.dz.utilities.RxUtility

class AttendancePresenter(appComponent: AppComponent) : BaseFragmentMvpPresenter<IAttendanceView>(appComponent), IAttendancePresenter {
    override fun getClassAttendance() {
        getView {
            RxUtility.async(it, dataModule.apiService.getClassAttendance(), object: ApiCallback<ArrayList<ClassAttendanceResponse>>(){
                override fun onError(error: String?) {
                    it.showMessage(error)
                }

                override fun onFinish() {
                    it.showLoadingPagingView(false)
                }

                override fun onStart() {
                    // The list request uses the paging loader shown in the list itself, and
                    // onFinish hides it again.
                    it.showLoadingPagingView(true)
                }

                override fun onSuccess(t: ArrayList<ClassAttendanceResponse>?) {
                    // A null body is ignored, leaving the list empty since loadData cleared it.
                    t?.let { list ->
                        it.getClassAttendanceSuccess(list)
                    }
                }

            })
        }
    }

    override fun getDetailAttendance(subjectId: String, classId: String, subjectTimeId: String, subjectName : String) {
        getView {
            RxUtility.async(it,
                dataModule.apiService.getDetailAttendance(subjectId, classId, subjectTimeId), object : ApiCallback<DetailAttendance>(){
                    override fun onError(error: String?) {
                        // Unlike the list request, errors go to a dedicated callback, which the
                        // fragment shows with a close button.
                        it.getDetailAttendanceError(error)
                    }

                    override fun onFinish() {
                        it.showLoading(false)
                    }

                    override fun onStart() {
                        // Detail loading uses the general loading indicator, not the paging one.
                        it.showLoading(true)
                    }

                    override fun onSuccess(t: DetailAttendance?) {
                        // subjectName is never sent to the API; it is passed through unchanged for
                        // the detail screen.
                        t?.let { detail ->
                            it.getDetailAttendanceSuccess(detail, subjectName)
                        }
                    }
                })
        }
    }

}
