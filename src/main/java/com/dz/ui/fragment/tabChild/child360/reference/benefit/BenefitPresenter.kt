/*
 * Loads the benefit rules for the current profile's school and hands them to the benefit view.
 * Unlike the reference list presenter, it reads the school id itself from AppContext. It also
 * toggles the paging-view loader rather than the general one.
 */
package com.dz.ui.fragment.tabChild.child360.reference.benefit

import com.dz.applications.AppContext
import com.dz.commons.presenters.BaseFragmentMvpPresenter
import com.dz.di.AppComponent
import com.dz.listeners.ApiCallback
import com.dz.models.responses.RuleResponse
import com.dz.utilities.Constant
import com.dz.utilities.RxUtility

class BenefitPresenter(appComponent: AppComponent) : BaseFragmentMvpPresenter<IBenefitView>(appComponent), IBenefitPresenter {

    override fun getRuleRef() {
        getView { view ->
            val subscription = dataModule.apiService.getRuleRefCrm(Constant.CRM_URL + "/getRuleRef", AppContext.profileResponse?.schoolId)
            RxUtility.async(view, subscription, object : ApiCallback<RuleResponse>() {
                override fun onSuccess(t: RuleResponse?) {
                    // A null body reaches neither the view nor the error message, so the rule list
                    // keeps whatever it showed before.
                    t?.let {
                        view.getRuleSuccess(it)
                    }
                }

                override fun onError(error: String?) {
                    view.showMessage(error)
                }

                override fun onFinish() {
                    view.showLoadingPagingView(false)
                }

                override fun onStart() {
                    view.showLoadingPagingView(true)
                }
            })
        }
    }
}
