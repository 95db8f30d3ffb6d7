/*
 * Presenter for the PDF list dialog; it only passes the app component to the base presenter.
 */
package com.dz.ui.fragment.tabChild.child360.report.dialog.listpdf

import com.dz.commons.presenters.BaseFragmentMvpPresenter
import com.dz.di.AppComponent

class ListPdfDialogPresenter (appComponent: AppComponent):
    BaseFragmentMvpPresenter<IListPdfDialogView>(appComponent), IListPdfDialogPresenter
