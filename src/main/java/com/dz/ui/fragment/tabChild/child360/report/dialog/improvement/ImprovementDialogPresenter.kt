/*
 * Sends an improvement report to the API and drives the dialog from the request's lifecycle: the
 * loading indicator around the call, an error message on failure and the success callback on a
 * non-null result.
 */
package com.dz.ui.fragment.tabChild.child360.report.dialog.improvement

import com.dz.commons.presenters.BaseFragmentMvpPresenter
import com.dz.di.AppComponent
import com.dz.listeners.ApiCallback
import com.dz.utilities.AppUtility
import com.dz.utilities.RxUtility

class ImprovementDialogPresenter constructor(
    appComponent: AppComponent
) : BaseFragmentMvpPresenter<IImprovementDialogView>(appComponent), IImprovementDialogPresenter {
    /**
     * The notification flag reaches the API through AppUtility.convertBoolean rather than as a
     * Boolean, and content may be null.
     */
    override fun reportImprovement(content: String?, isSendNoti: Boolean, id: String) {
        getView { view ->
            RxUtility.async(
                view,
                dataModule.apiService
                    .reportImprovement(
                        id,
                        content,
                        AppUtility.convertBoolean(isSendNoti)
                    ),
                object : ApiCallback<Any>() {
                    override fun onSuccess(data: Any?) {
                        // A successful response with null data calls no view method, so the dialog
                        // stays open and shows no message.
                        if (data != null) {
                            view.reportSuccess()
                        }
                    }

                    override fun onError(error: String?) {
                        view.showMessage(error)
                    }

                    // onStart and onFinish show and hide the loading indicator around the request.
                    override fun onStart() {
                        view.showLoading(true)
                    }

                    override fun onFinish() {
                        view.showLoading(false)
                    }
                }
            )
        }
    }
}
