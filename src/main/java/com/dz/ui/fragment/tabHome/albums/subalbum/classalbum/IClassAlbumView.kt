/*
 * View contract; getPhotoSuccess receives each non-null album list the presenter fetches.
 */
package com.dz.ui.fragment.tabHome.albums.subalbum.classalbum

import com.dz.commons.views.IBaseFragmentMvpView
import com.dz.models.responses.AlbumResponse

interface IClassAlbumView : IBaseFragmentMvpView {
    fun getPhotoSuccess(t: ArrayList<AlbumResponse>)
}
