/*
 * Callback the presenter invokes on the dialog once a rejection request succeeds.
 */
package com.dz.ui.fragment.tabChild.child360.report.approvereport.dialog.reject

import com.dz.commons.views.IBaseFragmentMvpView

interface IRejectDialogView : IBaseFragmentMvpView {
    fun rejectSuccess()
}
