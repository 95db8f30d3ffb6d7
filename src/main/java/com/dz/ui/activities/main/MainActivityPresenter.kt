/*
 * Runs the main screen's background API calls and sends each result either to shared app state or
 * to the attached view. Every method wraps its request in getView and passes it, with the view and
 * an ApiCallback, to RxUtility.async. Common settings and the profile are stored in AppContext.
 * Badge counts are broadcast on rxBus and also handed to the view. The push-token update discards
 * its outcome.
 */
package com.dz.ui.activities.main

import android.util.Log
import com.dz.applications.AppContext
import com.dz.commons.presenters.BaseActivityMvpPresenter
import com.dz.di.AppComponent
import com.dz.listeners.ApiCallback
import com.dz.models.events.UpdateBadgeEvent
import com.dz.models.responses.AllBadgeResponse
import com.dz.models.responses.CommonResponse
import com.dz.models.responses.ProfileResponse
import com.dz.utilities.RxUtility

class MainActivityPresenter(appComponent: AppComponent) :
    BaseActivityMvpPresenter<IMainActivityView>(appComponent), IMainActivityPresenter {

    override fun getCommon() {
        getView {
            RxUtility.async(it, dataModule.apiService.getCommon(), object : ApiCallback<CommonResponse?>(){
                override fun onSuccess(`object`: CommonResponse?) {
                    // A null response is skipped without any message; only a non-null one is
                    // logged and cached in AppContext.
                    if(`object` != null){
                        Log.e("COMMON------", `object`.toString())
                        AppContext.setCommon(`object`)
                    }
                }

                override fun onError(error: String?) {
                    // Failures reach the user as an error message on the current view.
                    it.showMessageError(error!!)
                }
            })
        }
    }

    override fun updatePushToken(token: String, language: String, timezone: Int, version: String) {
        getView { view ->
            RxUtility.async(view, dataModule.apiService.updateToken(token, language, timezone, version), object : ApiCallback<Any?>() {
                // Both outcomes are ignored, so a failed token upload is neither retried nor
                // reported.
                override fun onSuccess(`object`: Any?) {
                }
                override fun onError(error: String?) {
                }
            })
        }
    }


    override fun getUnreadBadge() {
        getView { view ->
            RxUtility.async(view, dataModule.apiService.getAllBadge(), object : ApiCallback<AllBadgeResponse>() {
                override fun onSuccess(`object`: AllBadgeResponse?) {
                    `object`?.let {
                        // The event goes out first so other rxBus subscribers get the same counts,
                        // then this screen is notified.
                        rxBus.send(UpdateBadgeEvent(it))
                        view.getBadgeSuccess(it)
                    }
                }
                // Badge fetch errors are dropped without any message to the user.
                override fun onError(error: String?) {
                }
            })
        }
    }

    override fun getProfile() {
        getView { view ->
            RxUtility.async(view, dataModule.apiService.getProfile(), object : ApiCallback<ProfileResponse>() {
                override fun onSuccess(`object`: ProfileResponse?) {
                    `object`?.let {
                        // Only a non-null profile is stored in AppContext.
                        AppContext.setProfile(it)
                    }
                }

                // The spinner is hidden here as well as in onFinish, so it clears on failure
                // whether or not onFinish follows.
                override fun onError(error: String?) {
                    view.showLoading(false)
                    view.showMessageError(error!!)
                }

                // onStart and onFinish bracket the request with the loading indicator; among these
                // four calls only the profile fetch shows one.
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
