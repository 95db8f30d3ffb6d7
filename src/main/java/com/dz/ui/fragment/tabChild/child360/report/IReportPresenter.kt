/*
 * Declares the presenter contract for the report tab screen, adding no methods.
 */
package com.dz.ui.fragment.tabChild.child360.report

import com.dz.commons.presenters.IBaseFragmentMvpPresenter

interface IReportPresenter : IBaseFragmentMvpPresenter<IReportView>
