/*
 * Posts the reference form map to the submitRef path under Constant.CRM_URL through
 * RxUtility.async and relays the result to the view obtained in getView. onStart and onFinish
 * switch the loading indicator on and off. onSuccess reports success only for a non-null payload,
 * and onError forwards the error text to the view.
 */
package com.dz.ui.fragment.tabChild.child360.reference.ref

import com.dz.commons.presenters.BaseFragmentMvpPresenter
import com.dz.di.AppComponent
import com.dz.listeners.ApiCallback
import com.dz.utilities.Constant
import com.dz.utilities.RxUtility
import java.util.HashMap

class RefPresenter(appComponent: AppComponent) :
    BaseFragmentMvpPresenter<IRefView>(appComponent), IRefPresenter {

    override fun submitRef(maps: HashMap<String, String>) {
        getView {
            RxUtility.async(
                it,
                dataModule.apiService.submitRef(Constant.CRM_URL + "/submitRef", maps),
                object : ApiCallback<Any>() {
                    override fun onSuccess(data: Any?) {
                        // A null payload calls neither submitSuccess nor error, so the form stays
                        // open with no message.
                        if (data != null) {
                            it.submitSuccess()
                        }
                    }
                    override fun onError(error: String) {
                        it.error(error)
                    }
                    override fun onFinish() {
                        it.showLoading(false)
                    }

                    override fun onStart() {
                        it.showLoading(true)
                    }
                }
            )
        }
    }
}
