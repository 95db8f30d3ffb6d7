/*
 * Fetches one page of news items from the API service at a given offset and passes it to the view,
 * showing the paging loader while the call runs.
 */
package com.dz.ui.fragment.tabHome.news.subnews.schoolnews

import com.dz.commons.presenters.BaseFragmentMvpPresenter
import com.dz.di.AppComponent
import com.dz.listeners.ApiCallback
import com.dz.models.responses.NewsResponse
import com.dz.utilities.RxUtility

import java.util.ArrayList

class SchoolNewsPresenter(appComponent: AppComponent) : BaseFragmentMvpPresenter<ISchoolNewsView>(appComponent), ISchoolNewsPresenter {

    /**
     * The page size of 20 matches the 20-item threshold that the fragment uses to choose between
     * replacing and appending.
     */
    override fun getNewsSchool(start: Int) {
        getView {view ->
            RxUtility.async(view, dataModule.apiService
                            .getNews(0,start,20),
                    object : ApiCallback<ArrayList<NewsResponse>?>(){
                        override fun onSuccess(t: ArrayList<NewsResponse>?) {
                            // A null body leads to no view call, so the list stays unchanged.
                            if(t != null){
                                view.getNewsSchool(t)
                            }
                        }
                        override fun onError(error: String?) {
                            view.showMessageError(error!!)
                        }

                        override fun onFinish() { view.showLoadingNewPagingView(false) }
                        override fun onStart() { view.showLoadingNewPagingView(true) }
                    })
        }
    }
}
