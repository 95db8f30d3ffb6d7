/*
 * Sends a report rejection to the API and relays the outcome to the dialog view. rejectReport gets
 * the view through getView and runs the API call with RxUtility.async, toggling loading in onStart
 * and onFinish and showing errors as messages.
 */
package com.dz.ui.fragment.tabChild.child360.report.approvereport.dialog.reject

import com.dz.commons.presenters.BaseFragmentMvpPresenter
import com.dz.di.AppComponent
import com.dz.listeners.ApiCallback
import com.dz.utilities.RxUtility

class RejectDialogPresenter(appComponent: AppComponent)
    : BaseFragmentMvpPresenter<IRejectDialogView>(appComponent), IRejectDialogPresenter {


    override fun rejectReport(reason: String, id: String) {
        getView {
            RxUtility.async(it, dataModule.apiService.rejectReport(reason, id), object : ApiCallback<Any?>() {
                override fun onSuccess(t: Any?) {
                    // A null body does not call rejectSuccess, so the dialog stays open and no
                    // events are sent.
                    if (t != null) {
                        it.rejectSuccess()
                    }
                }

                override fun onError(error: String) {
                    it.showMessage(error)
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
