/*
 * Presenter for album creation. It adds nothing to the base fragment presenter, which is built
 * from the app component.
 */
package com.dz.ui.fragment.tabHome.albums.subalbum.classalbum.create

import com.dz.commons.presenters.BaseFragmentMvpPresenter
import com.dz.di.AppComponent

class CreateAlbumPresenter (appComponent: AppComponent) :
    BaseFragmentMvpPresenter<ICreateAlbumView>(appComponent), ICreateAlbumPresenter
