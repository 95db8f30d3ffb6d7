/*
 * Contract the dialog uses to submit an acceptance. endDate is the display text from the end-date
 * field, and id is the report's id.
 */
package com.dz.ui.fragment.tabChild.child360.report.approvereport.dialog.accept

import com.dz.commons.presenters.IBaseFragmentMvpPresenter

interface IAcceptDialogPresenter : IBaseFragmentMvpPresenter<IAcceptDialogView> {
    fun acceptReport(
        endDate: String,
        upgradeLevel: Boolean,
        isSendNotification: Boolean,
        id: String
    )
}
