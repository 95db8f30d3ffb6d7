/*
 * Runs the teacher-role check for the child 360 screen. It sends apiService.checkRoleTeacher
 * through RxUtility.async and shows a loading state in onStart, which onFinish hides. On success
 * it passes the isPrimaryTeacher flag to the view, and on failure it passes the error message.
 */
package com.dz.ui.fragment.tabChild.child360

import com.dz.commons.presenters.BaseFragmentMvpPresenter
import com.dz.di.AppComponent
import com.dz.listeners.ApiCallback
import com.dz.models.responses.CheckRoleTeacherResponse
import com.dz.utilities.RxUtility

class Child360Presenter(appComponent: AppComponent) : BaseFragmentMvpPresenter<IChild360View>(appComponent), IChild360Presenter {
    override fun checkRoleTeacher(classId: String) {
        // The callbacks use the view captured by this block, not a fresh lookup.
        getView { view ->
            RxUtility.async(
                view,
                dataModule.apiService.checkRoleTeacher(classId),
                object : ApiCallback<CheckRoleTeacherResponse?>() {
                    override fun onSuccess(data: CheckRoleTeacherResponse?) {
                        // A null response body is dropped, so the screen neither navigates nor
                        // shows a message.
                        data?.let { view.checkRoleSuccess(it.isPrimaryTeacher) }
                    }

                    override fun onError(message: String?) {
                        view.showMessage(message)
                    }

                    override fun onFinish() {
                        view.showLoading(false)
                    }

                    override fun onStart() {
                        view.showLoading(true)
                    }
                })
        }
    }
}
