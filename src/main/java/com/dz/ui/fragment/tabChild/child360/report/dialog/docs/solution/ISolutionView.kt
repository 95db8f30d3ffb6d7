/*
 * View contract for the solution list screen, adding no methods.
 */
package com.dz.ui.fragment.tabChild.child360.report.dialog.docs.solution

import com.dz.commons.views.IBaseFragmentMvpView

interface ISolutionView : IBaseFragmentMvpView
