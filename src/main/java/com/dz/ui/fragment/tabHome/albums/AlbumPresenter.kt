/*
 * Presenter for the album screen, adding nothing to the base fragment presenter.
 */
package com.dz.ui.fragment.tabHome.albums

import com.dz.commons.presenters.BaseFragmentMvpPresenter
import com.dz.di.AppComponent

class AlbumPresenter(appComponent: AppComponent) : BaseFragmentMvpPresenter<IAlbumView>(appComponent),
    IAlbumPresenter
