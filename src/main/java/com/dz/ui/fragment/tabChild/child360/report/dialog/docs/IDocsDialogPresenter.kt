/*
 * Presenter contract for the docs dialog, with no members beyond the base contract.
 */
package com.dz.ui.fragment.tabChild.child360.report.dialog.docs

import com.dz.commons.presenters.IBaseFragmentMvpPresenter

interface IDocsDialogPresenter : IBaseFragmentMvpPresenter<IDocsDialogView>
