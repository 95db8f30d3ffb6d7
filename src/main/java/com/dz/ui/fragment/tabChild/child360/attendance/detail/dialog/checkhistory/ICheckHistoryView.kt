/*
 * View contract for the check-history dialog, declaring nothing beyond IBaseFragmentMvpView.
 */
package com.dz.ui.fragment.tabChild.child360.attendance.detail.dialog.checkhistory

import com.dz.commons.views.IBaseFragmentMvpView

interface ICheckHistoryView : IBaseFragmentMvpView
