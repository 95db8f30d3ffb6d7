/*
 * Presenter contract; start is the item offset, 0 for a fresh load.
 */
package com.dz.ui.fragment.tabHome.albums.subalbum.classalbum

import com.dz.commons.presenters.IBaseFragmentMvpPresenter

interface IClassAlbumPresenter : IBaseFragmentMvpPresenter<IClassAlbumView> {
    fun getPhotoClass(start: Int);
}
