/*
 * View contract that receives the result of the teacher role check.
 */
package com.dz.ui.fragment.tabChild.child360

import com.dz.commons.views.IBaseFragmentMvpView

interface IChild360View: IBaseFragmentMvpView {
    fun checkRoleSuccess(isPrimaryTeacher: Boolean)
}
