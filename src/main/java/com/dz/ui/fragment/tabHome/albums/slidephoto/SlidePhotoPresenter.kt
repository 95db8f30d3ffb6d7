/*
 * Fetches an album's photos one page at a time and passes each page to the view, with the loading
 * state shown while the request runs.
 */
package com.dz.ui.fragment.tabHome.albums.slidephoto

import com.dz.commons.presenters.BaseFragmentMvpPresenter
import com.dz.di.AppComponent
import com.dz.listeners.ApiCallback
import com.dz.models.responses.PhotoResponse
import com.dz.utilities.RxUtility

class SlidePhotoPresenter(appComponent: AppComponent) : BaseFragmentMvpPresenter<ISlidePhotoView>(appComponent),
    ISlidePhotoPresenter {

    override fun getListPhotos(start: Int, albumId: String) {
        // The request runs only when getView supplies a view. start is the offset the fragment
        // passes (its current list size), and 20 is the page size.
        getView { view ->
            RxUtility.async(view, dataModule.apiService.getListPhoto(albumId, start, 20), object :
                ApiCallback<ArrayList<PhotoResponse>>() {
                override fun onSuccess(data: ArrayList<PhotoResponse>?) {
                    // A null payload is ignored, so the view receives no update.
                    data?.let { view.getListPhotoSuccess(it) }
                }

                override fun onError(error: String?) {
                    view.showMessageError(error!!)
                }

                override fun onFinish() {
                    view.showLoading(false)
                }

                // onStart and onFinish bracket the request with the loading indicator, turning it
                // on first and off at the end.
                override fun onStart() {
                    view.showLoading(true)
                }
            })
        }
    }
}
