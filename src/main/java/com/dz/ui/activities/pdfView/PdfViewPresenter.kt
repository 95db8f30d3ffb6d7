/*
 * Presenter for the PDF screen; it takes all of its behaviour from BaseActivityMvpPresenter.
 */
package com.dz.ui.activities.pdfView

import com.dz.commons.presenters.BaseActivityMvpPresenter
import com.dz.di.AppComponent

class PdfViewPresenter(appComponent: AppComponent): BaseActivityMvpPresenter<IPdfViewView>(appComponent), IPdfViewPresenter {

}
