/*
 * Runs the sign-in network chain: login by email, then profile, then common data. Each step goes
 * through RxUtility.async with a callback that shows loading and reports errors. Results are
 * stored in AppContext. The success of getProfile calls getCommon itself, and only the success of
 * getCommon tells the view to navigate.
 */
package com.dz.ui.activities.signin

import com.dz.applications.AppContext
import com.dz.commons.presenters.BaseActivityMvpPresenter
import com.dz.di.AppComponent
import com.dz.listeners.ApiCallback
import com.dz.models.responses.CommonResponse
import com.dz.models.responses.LoginResponse
import com.dz.models.responses.ProfileResponse
import com.dz.utilities.RxUtility
import com.onesignal.OneSignal

class SignInActivityPresenter(appComponent: AppComponent) :
    BaseActivityMvpPresenter<ISignInActivityView>(appComponent), ISignInActivityPresenter {
    /**
     * Success stores the response in AppContext and leaves push enabled before the view continues
     * with getProfile. A null response stops the chain there.
     */
    override fun login(email: String) {
        getView { view ->
            RxUtility.async(view,
                dataModule.apiService.login(email),
                object : ApiCallback<LoginResponse?>() {
                    override fun onSuccess(t: LoginResponse?) {
                        AppContext.setData(t)
                        OneSignal.disablePush(false)
                        if (t != null) {
                            view.loginSuccess(t)
                        }
                    }

                    override fun onError(error: String?) {
                        // Hides the spinner and shows the error, and loginError then signs the
                        // Google helper out. The error!! throws on a null message.
                        view.showLoading(false)
                        view.showMessageError(error!!)
                        view.loginError()
                    }

                    // On success the spinner is left showing, since getProfile starts next and
                    // shows it again.
                    override fun onStart() {
                        view.showLoading(true)
                    }
                })
        }
    }

    override fun getCommon() {
        getView { view ->
            RxUtility.async(view,
                dataModule.apiService.getCommon(),
                object : ApiCallback<CommonResponse?>() {
                    override fun onSuccess(t: CommonResponse?) {
                        if (t != null) {
                            // Stored before getCommonSuccess, so the common data is in AppContext
                            // when MainActivity is started.
                            AppContext.setCommon(t)
                            view.getCommonSuccess()
                            view.showLoading(false)
                        }
                    }

                    override fun onError(error: String?) {
                        // Hiding the spinner is left to onFinish, and getCommon's callback is the
                        // only one here that overrides it.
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

    override fun getProfile() {
        getView { view ->
            RxUtility.async(view,
                dataModule.apiService.getProfile(),
                object : ApiCallback<ProfileResponse?>() {
                    override fun onSuccess(t: ProfileResponse?) {
                        if (t != null) {
                            // Saved before getCommon runs, so the profile and the common data are
                            // both stored by the time the view navigates.
                            AppContext.setProfile(t)
                            getCommon()
                        }
                    }

                    override fun onError(error: String?) {
                        // This ends the chain: getCommon is not called and the user stays on the
                        // sign-in screen.
                        view.showLoading(false)
                        view.showMessageError(error!!)
                    }

                    override fun onStart() {
                        view.showLoading(true)
                    }
                })
        }
    }

}
