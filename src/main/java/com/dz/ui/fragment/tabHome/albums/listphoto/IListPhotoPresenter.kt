/*
 * Presenter contract for requesting one page of an album's photos from an offset.
 */
package com.dz.ui.fragment.tabHome.albums.listphoto

import com.dz.commons.presenters.IBaseFragmentMvpPresenter

interface IListPhotoPresenter : IBaseFragmentMvpPresenter<IListPhotoView> {
    fun getListPhotos(start: Int, albumId: String)
}
