/*
 * Requests one page of news for the fragment inside getView, passing 1, the given offset and a
 * page size of 20 to the API. The request runs through RxUtility.async. The view's paging loader
 * is shown on start and hidden on finish. Errors go to showMessageError, and a non-null result is
 * handed back through the view's getNewsClass.
 */
package com.dz.ui.fragment.tabHome.news.subnews.classnews

import com.dz.commons.presenters.BaseFragmentMvpPresenter
import com.dz.di.AppComponent
import com.dz.listeners.ApiCallback
import com.dz.models.responses.NewsResponse
import com.dz.utilities.RxUtility

class ClassNewsPresenter(appComponent: AppComponent) : BaseFragmentMvpPresenter<IClassNewsView>(appComponent), IClassNewsPresenter {
    override fun getNewsClass(start: Int) {
        getView { view ->
            RxUtility.async(view, dataModule.apiService.getNews(1, start, 20),
                    object : ApiCallback<ArrayList<NewsResponse>>() {
                        override fun onSuccess(t: ArrayList<NewsResponse>?) {
                            // A null result is ignored, so the list stays as it was.
                            t?.let { view.getNewsClass(t) }
                        }

                        override fun onError(error: String?) {
                            view.showMessageError(error!!)
                        }

                        override fun onFinish() {
                            view.showLoadingNewPagingView(false)
                        }

                        override fun onStart() {
                            view.showLoadingNewPagingView(true)
                        }
                    }
            )
        }
    }
}
