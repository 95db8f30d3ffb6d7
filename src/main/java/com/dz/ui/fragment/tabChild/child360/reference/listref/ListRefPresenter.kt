/*
 * Fetches the reference list from the CRM endpoint and passes it to the view. The request runs
 * through RxUtility.async with a callback that shows the paging loader in onStart and hides it in
 * onFinish. On failure it shows the error text, and on success it hands a non-null list to
 * getListRefSuccess.
 */
package com.dz.ui.fragment.tabChild.child360.reference.listref

import com.dz.commons.presenters.BaseFragmentMvpPresenter
import com.dz.di.AppComponent
import com.dz.listeners.ApiCallback
import com.dz.models.responses.RefCrmResponse
import com.dz.utilities.Constant
import com.dz.utilities.RxUtility

class ListRefPresenter(appComponent: AppComponent) :
    BaseFragmentMvpPresenter<IListRefView>(appComponent), IListRefPresenter {

    override fun getListRef(userId : String?) {
        getView { view ->
            RxUtility.async(
                view, dataModule.apiService.getListRefCrm(
                    Constant.CRM_URL + "/getListRefCrm", userId
                ),
                object : ApiCallback<ArrayList<RefCrmResponse>>() {
                    override fun onSuccess(t: ArrayList<RefCrmResponse>?) {
                        // A null body is dropped without calling the view.
                        t?.let { view.getListRefSuccess(t) }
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
                }
            )
        }
    }
}
