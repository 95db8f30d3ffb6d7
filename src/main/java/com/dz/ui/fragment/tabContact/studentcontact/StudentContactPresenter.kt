/*
 * Loads one page of contacts from the API and passes the result to the view. Each call asks for 20
 * contacts of the presenter's type, starting at the given offset and filtered by the search key.
 * The paging loader is shown before the request and hidden when it finishes, and each non-null
 * result goes to getNotificationSuccess.
 */
package com.dz.ui.fragment.tabContact.studentcontact

import com.dz.commons.presenters.BaseFragmentMvpPresenter
import com.dz.di.AppComponent
import com.dz.listeners.ApiCallback
import com.dz.models.responses.ContactResponse
import com.dz.utilities.RxUtility

/**
 * type defaults to 2, the same value the fragment's event handlers check for.
 */
class StudentContactPresenter(appComponent: AppComponent, private val type: Int = 2) : BaseFragmentMvpPresenter<IStudentContactView>(appComponent), IStudentContactPresenter {
    override fun getNotification(start: Int,search:String) {
        getView {view->
            RxUtility.async(view, dataModule.apiService.getContact(type, start, 20,search), object : ApiCallback<ArrayList<ContactResponse>> (){
                override fun onSuccess(t: ArrayList<ContactResponse>?) {
                    // A null body is dropped, so the list keeps what it already shows.
                    if (t != null) {
                        view.getNotificationSuccess(t)
                    }
                }

                override fun onError(error: String?) {
                    view.showMessageError(error!!)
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
