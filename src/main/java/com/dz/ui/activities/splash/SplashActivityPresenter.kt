/*
 * Performs the splash screen's three API calls through RxUtility.async and reports each outcome to
 * the view taken from getView. The calls are chained: a successful profile fetch stores the
 * profile in AppContext and then starts getCommon. A successful getCommon stores the common data
 * before telling the view. The update check only forwards its response or its error message.
 */
package com.dz.ui.activities.splash

import com.dz.commons.presenters.BaseActivityMvpPresenter
import com.dz.di.AppComponent
import com.dz.listeners.ApiCallback
import com.dz.applications.AppContext
import com.dz.models.responses.CheckUpdateResponse
import com.dz.models.responses.CommonResponse
import com.dz.models.responses.ProfileResponse
import com.dz.utilities.RxUtility

class SplashActivityPresenter(appComponent: AppComponent) :
    BaseActivityMvpPresenter<ISplashActivityView>(appComponent), ISplashActivityPresenter {

    override fun checkUpdate() {
        getView {
            // The view `it` is passed to RxUtility.async and also receives the callbacks.
            RxUtility.async(it, dataModule.apiService.checkUpdate(), object :
                ApiCallback<CheckUpdateResponse>() {
                override fun onSuccess(t: CheckUpdateResponse?) {
                    // A null response body triggers no view callback.
                    t?.let { response ->
                        it.checkUpdateSuccess(response)
                    }
                }

                override fun onError(error: String?) {
                    it.checkUpdateError(error!!)
                }

                override fun onStart() {
                }

                override fun onFinish() {
                }
            })
        }
    }


    override fun getCommon() {
        getView {
            RxUtility.async(it, dataModule.apiService.getCommon(), object : ApiCallback<CommonResponse>() {
                override fun onSuccess(t: CommonResponse?) {
                    t?.let { response ->
                        AppContext.setCommon(response)
                        it.getCommonSuccess()
                    }
                }

                override fun onError(error: String?) {
                    it.getCommonError()
                }
            })
        }
    }

    override fun getProfile() {
        getView {
            RxUtility.async(it, dataModule.apiService.getProfile(), object : ApiCallback<ProfileResponse>() {
                override fun onSuccess(t: ProfileResponse?) {
                    t?.let { response ->
                        AppContext.setProfile(response)
                        // Profile success continues into the common-data request instead of
                        // notifying the view.
                        getCommon()
                    }
                }

                override fun onError(error: String?) {
                    it.getProfileError()
                }
            })
        }
    }
}
