/*
 * Declares the single presenter call that loads a news page starting at a given offset.
 */
package com.dz.ui.fragment.tabHome.news.subnews.classnews

import com.dz.commons.presenters.IBaseFragmentMvpPresenter

interface IClassNewsPresenter : IBaseFragmentMvpPresenter<IClassNewsView> {
    fun getNewsClass(start: Int)
}
