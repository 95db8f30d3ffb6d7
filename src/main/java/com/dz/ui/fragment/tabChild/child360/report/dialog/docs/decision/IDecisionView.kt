/*
 * View contract the decision list implements; it declares nothing beyond the base view.
 */
package com.dz.ui.fragment.tabChild.child360.report.dialog.docs.decision

import com.dz.commons.views.IBaseFragmentMvpView

interface IDecisionView : IBaseFragmentMvpView
