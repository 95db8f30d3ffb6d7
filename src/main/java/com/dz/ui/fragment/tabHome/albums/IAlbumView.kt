/*
 * View contract for the album screen, with no extra members.
 */
package com.dz.ui.fragment.tabHome.albums

import com.dz.commons.views.IBaseFragmentMvpView

interface IAlbumView : IBaseFragmentMvpView
