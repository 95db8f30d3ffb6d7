/*
 * Presenter contract for the check-history dialog, adding nothing beyond
 * IBaseFragmentMvpPresenter.
 */
package com.dz.ui.fragment.tabChild.child360.attendance.detail.dialog.checkhistory

import com.dz.commons.presenters.IBaseFragmentMvpPresenter

interface ICheckHistoryPresenter : IBaseFragmentMvpPresenter<ICheckHistoryView>
