/*
 * View contract for the school album, whose getPhotoSuccess receives a list of AlbumResponse
 * items.
 */
package com.dz.ui.fragment.tabHome.albums.subalbum.schoolalbum

import com.dz.commons.views.IBaseFragmentMvpView
import com.dz.models.responses.AlbumResponse

interface ISchoolAlbumView : IBaseFragmentMvpView{
    fun getPhotoSuccess(t: ArrayList<AlbumResponse>)
}
