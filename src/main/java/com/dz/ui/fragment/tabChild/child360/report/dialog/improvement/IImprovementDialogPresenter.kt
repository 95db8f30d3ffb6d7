/*
 * Presenter contract for the improvement dialog, adding one call that submits an improvement
 * report for a record id.
 */
package com.dz.ui.fragment.tabChild.child360.report.dialog.improvement

import com.dz.commons.presenters.IBaseFragmentMvpPresenter

interface IImprovementDialogPresenter : IBaseFragmentMvpPresenter<IImprovementDialogView> {
    fun reportImprovement(content: String?, isSendNoti: Boolean, id: String)
}
