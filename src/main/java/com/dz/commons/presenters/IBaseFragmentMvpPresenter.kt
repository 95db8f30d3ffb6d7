/*
 * Presenter contract narrowed to fragment-type views, adding no members of its own.
 */
package com.dz.commons.presenters

import com.dz.commons.views.IBaseFragmentMvpView

interface IBaseFragmentMvpPresenter<V : IBaseFragmentMvpView> : IBaseMvpPresenter<V>
