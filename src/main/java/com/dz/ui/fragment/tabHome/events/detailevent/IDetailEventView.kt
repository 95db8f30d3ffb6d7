/*
 * View contract that DetailEventFragment implements; it adds nothing to IBaseFragmentMvpView.
 */
package com.dz.ui.fragment.tabHome.events.detailevent

import com.dz.commons.views.IBaseFragmentMvpView

interface IDetailEventView : IBaseFragmentMvpView
