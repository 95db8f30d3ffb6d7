/*
 * Contract the reject dialog calls to submit a rejection reason for one report id.
 */
package com.dz.ui.fragment.tabChild.child360.report.approvereport.dialog.reject

import com.dz.commons.presenters.IBaseFragmentMvpPresenter

interface IRejectDialogPresenter : IBaseFragmentMvpPresenter<IRejectDialogView> {
    fun rejectReport(reason: String, id: String)
}
