/*
 * Declares the callback through which a fetched page of album photos is handed to the view.
 */
package com.dz.ui.fragment.tabHome.albums.slidephoto

import com.dz.commons.views.IBaseFragmentMvpView
import com.dz.models.responses.PhotoResponse

interface ISlidePhotoView : IBaseFragmentMvpView {
    fun getListPhotoSuccess(t: ArrayList<PhotoResponse>)
}
