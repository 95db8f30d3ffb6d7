/*
 * Declares the presenter call that fetches one page of an album's photos by offset.
 */
package com.dz.ui.fragment.tabHome.albums.slidephoto

import com.dz.commons.presenters.IBaseFragmentMvpPresenter

interface ISlidePhotoPresenter : IBaseFragmentMvpPresenter<ISlidePhotoView> {
    fun getListPhotos(start: Int, albumId: String)
}
