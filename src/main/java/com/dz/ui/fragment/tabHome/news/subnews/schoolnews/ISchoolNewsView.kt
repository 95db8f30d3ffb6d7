/*
 * View contract that receives each fetched page of news responses from the presenter.
 */
package com.dz.ui.fragment.tabHome.news.subnews.schoolnews

import com.dz.commons.views.IBaseFragmentMvpView
import com.dz.models.responses.NewsResponse

import java.util.ArrayList

interface ISchoolNewsView : IBaseFragmentMvpView {
    fun getNewsSchool(t: ArrayList<NewsResponse>)
}
