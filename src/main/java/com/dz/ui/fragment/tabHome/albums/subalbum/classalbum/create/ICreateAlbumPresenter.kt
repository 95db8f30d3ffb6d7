/*
 * Presenter contract for album creation, with nothing added to the base interface.
 */
package com.dz.ui.fragment.tabHome.albums.subalbum.classalbum.create

import com.dz.commons.presenters.IBaseFragmentMvpPresenter

interface ICreateAlbumPresenter : IBaseFragmentMvpPresenter<ICreateAlbumView>
