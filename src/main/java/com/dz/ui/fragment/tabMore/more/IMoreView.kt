/*
 * View callback the presenter uses once logout has finished.
 */
package com.dz.ui.fragment.tabMore.more

import com.dz.commons.views.IBaseFragmentMvpView

interface IMoreView : IBaseFragmentMvpView {
    fun logOutSuccess()
}
