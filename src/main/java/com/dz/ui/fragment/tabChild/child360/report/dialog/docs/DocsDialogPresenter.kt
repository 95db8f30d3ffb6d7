/*
 * Presenter for the docs dialog; it adds nothing beyond the base presenter built from the app
 * component.
 */
package com.dz.ui.fragment.tabChild.child360.report.dialog.docs

import com.dz.commons.presenters.BaseFragmentMvpPresenter
import com.dz.di.AppComponent

class DocsDialogPresenter(
    appComponent: AppComponent
) : BaseFragmentMvpPresenter<IDocsDialogView>(appComponent), IDocsDialogPresenter
