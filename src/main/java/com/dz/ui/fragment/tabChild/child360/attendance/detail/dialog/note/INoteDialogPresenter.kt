/*
 * Presenter contract for the note dialog, adding nothing beyond IBaseFragmentMvpPresenter.
 */
package com.dz.ui.fragment.tabChild.child360.attendance.detail.dialog.note

import com.dz.commons.presenters.IBaseFragmentMvpPresenter

interface INoteDialogPresenter : IBaseFragmentMvpPresenter<INoteDialogView>
