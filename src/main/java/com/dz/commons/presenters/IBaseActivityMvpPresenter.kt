/*
 * Presenter contract narrowed to activity-type views, adding no members of its own.
 */
package com.dz.commons.presenters

import com.dz.commons.views.IBaseActivityMvpView

interface IBaseActivityMvpPresenter<V : IBaseActivityMvpView> : IBaseMvpPresenter<V>
