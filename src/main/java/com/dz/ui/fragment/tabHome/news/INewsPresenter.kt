/*
 * Declares the presenter contract for the news tab, bound to INewsView.
 */
package com.dz.ui.fragment.tabHome.news

import com.dz.commons.presenters.IBaseFragmentMvpPresenter

interface INewsPresenter : IBaseFragmentMvpPresenter<INewsView>
