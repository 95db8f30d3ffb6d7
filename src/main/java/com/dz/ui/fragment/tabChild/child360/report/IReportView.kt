/*
 * Declares the view contract for the report tab screen, adding no methods.
 */
package com.dz.ui.fragment.tabChild.child360.report

import com.dz.commons.views.IBaseFragmentMvpView

interface IReportView : IBaseFragmentMvpView
