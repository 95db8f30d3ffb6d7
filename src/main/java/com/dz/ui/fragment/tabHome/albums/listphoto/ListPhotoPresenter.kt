/*
 * Fetches one page of up to 20 photos for an album and reports back to the view. The request goes
 * through RxUtility.async with a callback. That callback shows the paging spinner on start, hides
 * it on finish, passes non-null results to the view and shows error messages. The page size of 20
 * matches the threshold in ListPhotoFragment.loadMore, which uses the item count as the next start
 * offset.
 */
package com.dz.ui.fragment.tabHome.albums.listphoto

import com.dz.commons.presenters.BaseFragmentMvpPresenter
import com.dz.di.AppComponent
import com.dz.listeners.ApiCallback
import com.dz.models.responses.PhotoResponse
import com.dz.utilities.RxUtility

class ListPhotoPresenter(
    appComponent: AppComponent
) : BaseFragmentMvpPresenter<IListPhotoView>(appComponent),
    IListPhotoPresenter {
    override fun getListPhotos(start: Int, albumId: String) {
        getView {
            RxUtility.async(it,
                dataModule.apiService.getListPhoto(
                    albumId,
                    start,
                    20
                ),
                object :
                    ApiCallback<ArrayList<PhotoResponse>>() {
                    override fun onSuccess(t: ArrayList<PhotoResponse>?) {
                        // A null result is dropped without notice, so the view gets no success
                        // call for it.
                        t?.let { data ->
                            it.getListPhotoSuccess(data)
                        }
                    }

                    override fun onError(error: String?) {
                        // A null error message throws here because it is force-unwrapped.
                        it.showMessageError(error!!)
                    }

                    override fun onFinish() {
                        it.showLoadingNewPagingView(false)
                    }

                    override fun onStart() {
                        it.showLoadingNewPagingView(true)
                    }
                })
        }
    }
}
