/*
 * Declares the view contract that the news presenter drives; it adds no members.
 */
package com.dz.ui.fragment.tabHome.news

import com.dz.commons.views.IBaseFragmentMvpView

interface INewsView : IBaseFragmentMvpView
