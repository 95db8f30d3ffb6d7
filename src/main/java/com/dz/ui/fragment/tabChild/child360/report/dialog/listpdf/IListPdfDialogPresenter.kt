/*
 * Presenter contract for the PDF list dialog, adding nothing to the base fragment presenter.
 */
package com.dz.ui.fragment.tabChild.child360.report.dialog.listpdf

import com.dz.commons.presenters.IBaseFragmentMvpPresenter

interface IListPdfDialogPresenter : IBaseFragmentMvpPresenter<IListPdfDialogView>
