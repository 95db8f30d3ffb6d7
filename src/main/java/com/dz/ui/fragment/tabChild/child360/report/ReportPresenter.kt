/*
 * A presenter built from the app component that adds no logic beyond its base.
 */
package com.dz.ui.fragment.tabChild.child360.report

import com.dz.commons.presenters.BaseFragmentMvpPresenter
import com.dz.di.AppComponent

class ReportPresenter(appComponent: AppComponent) :
    BaseFragmentMvpPresenter<IReportView>(appComponent),
    IReportPresenter
