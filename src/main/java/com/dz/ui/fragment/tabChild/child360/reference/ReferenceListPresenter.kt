/*
 * Fetches the common CRM data for a school and reports it to the reference list view. The general
 * loader is shown from start to finish, and errors are shown as a message.
 */
package com.dz.ui.fragment.tabChild.child360.reference

import com.dz.commons.presenters.BaseFragmentMvpPresenter
import com.dz.di.AppComponent
import com.dz.listeners.ApiCallback
import com.dz.models.responses.CommonCrmResponse
import com.dz.utilities.Constant
import com.dz.utilities.RxUtility

class ReferenceListPresenter(appComponent: AppComponent) : BaseFragmentMvpPresenter<IReferenceListView>(appComponent), IReferenceListPresenter {

    override fun getCommonCrm(schoolId: String?) {
        getView { view ->
            val subscription = dataModule.apiService.getCommonCrm(Constant.CRM_URL + "/getCommonCrm", schoolId)
            RxUtility.async(view, subscription, object : ApiCallback<CommonCrmResponse>() {
                override fun onSuccess(t: CommonCrmResponse?) {
                    // A null body is dropped without any message, which leaves the fragment's
                    // stored response unset and its two guarded entries inactive.
                    t?.let {
                        view.getCommonCrmSuccess(it)
                    }
                }

                override fun onError(error: String?) {
                    view.showMessage(error)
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
