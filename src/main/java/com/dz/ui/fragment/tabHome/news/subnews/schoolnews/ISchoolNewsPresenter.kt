/*
 * Presenter contract that loads one page of school news from an item offset.
 */
package com.dz.ui.fragment.tabHome.news.subnews.schoolnews

import com.dz.commons.presenters.IBaseFragmentMvpPresenter

interface ISchoolNewsPresenter : IBaseFragmentMvpPresenter<ISchoolNewsView>{
    fun getNewsSchool(start: Int )
}
