/*
 * View contract that receives each fetched page of album photos for display.
 */
package com.dz.ui.fragment.tabHome.albums.listphoto

import com.dz.commons.views.IBaseFragmentMvpView
import com.dz.models.responses.PhotoResponse

interface IListPhotoView : IBaseFragmentMvpView {
    fun getListPhotoSuccess(t: ArrayList<PhotoResponse>)
}
