/*
 * Presenter contract for the child 360 screen: a role check keyed by class id.
 */
package com.dz.ui.fragment.tabChild.child360

import com.dz.commons.presenters.IBaseFragmentMvpPresenter

interface IChild360Presenter: IBaseFragmentMvpPresenter<IChild360View> {
    fun checkRoleTeacher(classId: String)
}
