/*
 * Fetches one page of school albums through RxUtility.async and passes the result, any error
 * message and the loading state back to the view.
 */
package com.dz.ui.fragment.tabHome.albums.subalbum.schoolalbum

import com.dz.commons.presenters.BaseFragmentMvpPresenter
import com.dz.di.AppComponent
import com.dz.listeners.ApiCallback
import com.dz.models.responses.AlbumResponse
import com.dz.utilities.RxUtility

class SchoolAlbumPresenter(appComponent: AppComponent) : BaseFragmentMvpPresenter<ISchoolAlbumView>(appComponent),ISchoolAlbumPresenter {
    override fun getPhotoSchool(start: Int) {
        getView {view ->
            RxUtility.async(
                view,
                dataModule.apiService.getPhoto(0,start,20),
                object : ApiCallback<java.util.ArrayList<AlbumResponse>>(){
                    override fun onSuccess(t: java.util.ArrayList<AlbumResponse>?) {
                        // A null result is dropped, so the view's list stays as it was.
                        t?.let {
                            view.getPhotoSuccess(it)
                        }
                    }

                    override fun onError(error: String?) {
                        view.showMessageError(error!!)
                    }

                    override fun onFinish() {
                        // onStart turns the paging loader on and onFinish turns it off again.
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
