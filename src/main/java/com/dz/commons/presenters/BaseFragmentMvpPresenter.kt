/*
 * Shared base presenter logic, narrowed so it only accepts fragment-type views.
 */
package com.dz.commons.presenters

import com.dz.commons.views.IBaseFragmentMvpView
import com.dz.di.AppComponent

abstract class BaseFragmentMvpPresenter<V : IBaseFragmentMvpView>(appComponent: AppComponent) : BaseMvpPresenter<V>(appComponent), IBaseFragmentMvpPresenter<V>
