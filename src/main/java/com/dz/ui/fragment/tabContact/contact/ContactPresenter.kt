/*
 * Loads the contact tab's badge totals and marks contacts as read. Each call wraps an apiService
 * request in RxUtility.async with an ApiCallback and reports the result to the view passed in by
 * getView. Only markReadContact shows and hides the loading indicator.
 */
package com.dz.ui.fragment.tabContact.contact

import com.dz.commons.presenters.BaseFragmentMvpPresenter
import com.dz.di.AppComponent
import com.dz.listeners.ApiCallback
import com.dz.models.responses.TotalBadgeResponse
import com.dz.utilities.RxUtility

class ContactPresenter(appComponent: AppComponent) : BaseFragmentMvpPresenter<IContactView>(appComponent), IContactPresenter {
    override fun getTotalBadge() {
        getView {
            RxUtility.async(
                    it, dataModule.apiService.getTotalBadge(), object : ApiCallback<TotalBadgeResponse>() {
                override fun onSuccess(t: TotalBadgeResponse?) {
                    // A null body counts as success but skips the view callback entirely.
                    if (t != null) {
                        it.getTotalBadgeSuccess(t)
                    }
                }

                override fun onError(error: String?) {
                    // The !! throws if the callback delivers a null error message.
                    it.showMessageError(error!!)
                }
            })
        }
    }

    override fun markReadContact(type: Int) {
        getView {
            // The second argument is always "contact". On success the same type is passed back so
            // the view knows which category was marked read.
            RxUtility.async(it, dataModule.apiService.markReadContact(type,"contact"), object : ApiCallback<Any>() {
                override fun onSuccess(t: Any?) {
                    it.markReadSuccess(type)
                }

                override fun onError(error: String?) {
                    it.showMessageError(error!!)
                }

                // Pairs with onFinish below to show, then hide, the loading indicator around this
                // request.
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
