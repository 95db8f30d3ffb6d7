/*
 * Presenter contract for the PDF screen, adding nothing to the base presenter.
 */
package com.dz.ui.activities.pdfView

import com.dz.commons.presenters.IBaseActivityMvpPresenter

interface IPdfViewPresenter : IBaseActivityMvpPresenter<IPdfViewView> {

}
