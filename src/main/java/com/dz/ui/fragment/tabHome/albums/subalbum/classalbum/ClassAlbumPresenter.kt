/*
 * Turns a view's request into an API call. getPhotoClass calls getPhoto(1, start, 20) through
 * RxUtility.async with the view. It shows the paging loading indicator on start and hides it on
 * finish. A non-null result goes to getPhotoSuccess, and an error message goes to
 * showMessageError.
 */
package com.dz.ui.fragment.tabHome.albums.subalbum.classalbum

import com.dz.commons.presenters.BaseFragmentMvpPresenter
import com.dz.di.AppComponent
import com.dz.listeners.ApiCallback
import com.dz.models.responses.AlbumResponse
import com.dz.utilities.RxUtility

class ClassAlbumPresenter(appComponent: AppComponent) : BaseFragmentMvpPresenter<IClassAlbumView>(appComponent),
    IClassAlbumPresenter {

    override fun getPhotoClass(start: Int) {
        getView {
            RxUtility.async(it, dataModule.apiService.getPhoto(1, start, 20),
                object : ApiCallback<ArrayList<AlbumResponse>>() {
                    override fun onFinish() {
                        it.showLoadingNewPagingView(false)
                    }

                    override fun onStart() {
                        it.showLoadingNewPagingView(true)
                    }

                    override fun onSuccess(t: ArrayList<AlbumResponse>?) {
                        // A null result is dropped silently, so the view's list stays as it was.
                        t.let { data ->
                            if (data != null) {
                                it.getPhotoSuccess(data)

                            }
                        }
                    }

                    override fun onError(error: String?) {
                        // Throws if the error message is null.
                        it.showMessageError(error!!)
                    }

                })
        }
    }

}
