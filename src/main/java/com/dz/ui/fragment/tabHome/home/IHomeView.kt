/*
 * Declares the view callback that runs once a home mark-read request succeeds.
 */
package com.dz.ui.fragment.tabHome.home

import com.dz.commons.views.IBaseFragmentMvpView

interface IHomeView : IBaseFragmentMvpView {

    fun markReadSuccess(type: Int)
}
