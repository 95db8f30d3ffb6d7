/*
 * Callbacks through which the presenter reports submit success or failure.
 */
package com.dz.ui.fragment.tabChild.child360.reference.ref

import com.dz.commons.views.IBaseFragmentMvpView

interface IRefView : IBaseFragmentMvpView {
    fun submitSuccess()
    fun error(error: String)
}
