/*
 * Sends the home screen's mark-read request and reports its progress and result back to the
 * attached view.
 */
package com.dz.ui.fragment.tabHome.home

import com.dz.commons.presenters.BaseFragmentMvpPresenter
import com.dz.di.AppComponent
import com.dz.listeners.ApiCallback
import com.dz.utilities.RxUtility

class HomePresenter(appComponent: AppComponent)
    : BaseFragmentMvpPresenter<IHomeView>(appComponent),
        IHomePresenter {

    override fun markReadContact(type: Int) {
        getView {
            // The request is tagged "home" and carries the tab index as type. onStart and onFinish
            // bracket it with the loading indicator, a success calls markReadSuccess with the same
            // type, and an error is shown as a message.
            RxUtility.async(it, dataModule.apiService.markReadContact(type, "home"), object : ApiCallback<Any>() {
                override fun onSuccess(t: Any?) {
                    it.markReadSuccess(type)
                }

                override fun onError(error: String?) {
                    it.showMessageError(error!!)
                }

                override fun onStart() {
                    it.showLoading(true)
                }

                override fun onFinish() {
                    it.showLoading(false)
                }
            })
        }
    }
}
