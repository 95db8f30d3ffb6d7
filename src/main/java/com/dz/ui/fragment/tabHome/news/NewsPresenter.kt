/*
 * Presenter for the news tab; it only passes the app component to its base.
 */
package com.dz.ui.fragment.tabHome.news

import com.dz.commons.presenters.BaseFragmentMvpPresenter
import com.dz.di.AppComponent

class NewsPresenter(appComponent: AppComponent) : BaseFragmentMvpPresenter<INewsView>(appComponent),
    INewsPresenter
