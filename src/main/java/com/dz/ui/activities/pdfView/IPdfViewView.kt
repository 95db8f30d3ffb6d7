/*
 * View contract for the PDF screen, with no methods beyond the base view.
 */
package com.dz.ui.activities.pdfView

import com.dz.commons.views.IBaseActivityMvpView

interface IPdfViewView : IBaseActivityMvpView {

}
