/*
 * View contract for the PDF list dialog, with only the base fragment view methods.
 */
package com.dz.ui.fragment.tabChild.child360.report.dialog.listpdf

import com.dz.commons.views.IBaseFragmentMvpView

interface IListPdfDialogView : IBaseFragmentMvpView
