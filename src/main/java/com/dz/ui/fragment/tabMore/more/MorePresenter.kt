/*
 * Sends the logout request, toggles the view's loading state around it and, on every outcome,
 * clears the local session and hands control back to the view.
 */
package com.dz.ui.fragment.tabMore.more

import com.dz.commons.presenters.BaseFragmentMvpPresenter
import com.dz.di.AppComponent
import com.dz.listeners.ApiCallback
import com.dz.applications.AppContext
import com.dz.utilities.AppUtility
import com.dz.utilities.RxUtility

class MorePresenter(appComponent: AppComponent) :
    BaseFragmentMvpPresenter<IMoreView>(appComponent),
    IMorePresenter {

    override fun logout() {
        getView {
            RxUtility.async(
                it,
                dataModule.apiService
                    .logout(AppUtility.convertBoolean(false)),
                object : ApiCallback<Any>() {
                    // Success and error take the same path, so the user is logged out locally even
                    // when the server call fails.
                    override fun onSuccess(response: Any?) {
                        AppContext.logOut()
                        it.logOutSuccess()
                    }

                    override fun onError(anError: String?) {
                        AppContext.logOut()
                        it.logOutSuccess()
                    }

                    // onStart and onFinish wrap the request with the loading indicator on and off.
                    override fun onStart() {
                        it.showLoading(true)
                    }

                    override fun onFinish() {
                        it.showLoading(false)
                    }
                }
            )
        }
    }
}
