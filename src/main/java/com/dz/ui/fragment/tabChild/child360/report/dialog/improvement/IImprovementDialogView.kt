/*
 * View contract for the improvement dialog, adding the callback run after a report succeeds.
 */
package com.dz.ui.fragment.tabChild.child360.report.dialog.improvement

import com.dz.commons.views.IBaseFragmentMvpView

interface IImprovementDialogView : IBaseFragmentMvpView {
    fun reportSuccess()
}
