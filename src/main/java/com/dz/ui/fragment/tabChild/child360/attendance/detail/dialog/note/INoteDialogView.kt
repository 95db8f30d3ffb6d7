/*
 * View contract for the note dialog, declaring nothing beyond IBaseFragmentMvpView.
 */
package com.dz.ui.fragment.tabChild.child360.attendance.detail.dialog.note

import com.dz.commons.views.IBaseFragmentMvpView

interface INoteDialogView : IBaseFragmentMvpView
