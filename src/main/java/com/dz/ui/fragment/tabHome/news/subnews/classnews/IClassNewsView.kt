/*
 * Declares the callback through which the presenter hands each loaded page of news to the view.
 */
package com.dz.ui.fragment.tabHome.news.subnews.classnews

import com.dz.commons.views.IBaseFragmentMvpView
import com.dz.models.responses.NewsResponse

interface IClassNewsView : IBaseFragmentMvpView {
    fun getNewsClass(t: ArrayList<NewsResponse>)
}
