/*
 * View contract for album creation, with nothing added to the base view.
 */
package com.dz.ui.fragment.tabHome.albums.subalbum.classalbum.create

import com.dz.commons.views.IBaseFragmentMvpView

interface ICreateAlbumView : IBaseFragmentMvpView
