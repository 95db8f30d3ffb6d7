/*
 * View contract the docs dialog implements; it declares nothing beyond the base view.
 */
package com.dz.ui.fragment.tabChild.child360.report.dialog.docs

import com.dz.commons.views.IBaseFragmentMvpView

interface IDocsDialogView : IBaseFragmentMvpView
