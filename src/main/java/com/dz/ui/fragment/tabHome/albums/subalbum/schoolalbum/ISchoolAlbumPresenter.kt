/*
 * Presenter contract for the school album, whose getPhotoSchool takes an Int start.
 */
package com.dz.ui.fragment.tabHome.albums.subalbum.schoolalbum

import com.dz.commons.presenters.IBaseFragmentMvpPresenter

interface ISchoolAlbumPresenter : IBaseFragmentMvpPresenter<ISchoolAlbumView> {
    fun getPhotoSchool(start: Int)
}
