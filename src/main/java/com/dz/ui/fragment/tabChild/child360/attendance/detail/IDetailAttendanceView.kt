/*
 * View contract that adds a single callback for a successful attendance submission.
 */
package com.dz.ui.fragment.tabChild.child360.attendance.detail

import com.dz.commons.views.IBaseFragmentMvpView

interface IDetailAttendanceView : IBaseFragmentMvpView {
    fun submitAttendanceSuccess()
}
