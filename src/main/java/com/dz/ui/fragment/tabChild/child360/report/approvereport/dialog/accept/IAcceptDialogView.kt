/*
 * Callback the presenter uses to tell the dialog that the accept request returned a result.
 */
package com.dz.ui.fragment.tabChild.child360.report.approvereport.dialog.accept

import com.dz.commons.views.IBaseFragmentMvpView

interface IAcceptDialogView : IBaseFragmentMvpView {
    fun acceptSuccess()
}
