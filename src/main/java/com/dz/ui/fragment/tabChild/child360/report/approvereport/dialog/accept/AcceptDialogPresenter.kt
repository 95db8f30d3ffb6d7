/*
 * Sends the accept request for the dialog. acceptReport converts the two flags with
 * AppUtility.convertBoolean and passes them, with the end date and id, to apiService.acceptReport
 * through RxUtility.async. The callback shows loading on start, hides it on finish, shows the
 * error text on failure, and calls acceptSuccess only for a non-null result.
 */
package com.dz.ui.fragment.tabChild.child360.report.approvereport.dialog.accept

import com.dz.commons.presenters.BaseFragmentMvpPresenter
import com.dz.di.AppComponent
import com.dz.listeners.ApiCallback
import com.dz.utilities.AppUtility
import com.dz.utilities.RxUtility

class AcceptDialogPresenter(appComponent: AppComponent) :
    BaseFragmentMvpPresenter<IAcceptDialogView>(appComponent), IAcceptDialogPresenter {
    override fun acceptReport(
        endDate: String,
        upgradeLevel: Boolean,
        isSendNotification: Boolean,
        id: String
    ) {
        getView { view ->
            RxUtility.async(
                view,
                dataModule.apiService
                    .acceptReport(
                        endDate,
                        AppUtility.convertBoolean(upgradeLevel),
                        AppUtility.convertBoolean(isSendNotification),
                        id
                    ),
                object : ApiCallback<Any>() {
                    override fun onError(error: String?) {
                        view.showMessage(error)
                    }

                    override fun onFinish() {
                        view.showLoading(false)
                    }

                    override fun onStart() {
                        view.showLoading(true)
                    }

                    // A null result shows no error and does not call acceptSuccess, so the dialog
                    // stays open with loading hidden.
                    override fun onSuccess(t: Any?) {
                        t?.let {
                            view.acceptSuccess()
                        }
                    }
                })
        }
    }

}
