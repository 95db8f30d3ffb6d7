/*
 * Presenter for the solution list; all of its behaviour comes from the base presenter built with
 * the given AppComponent.
 */
package com.dz.ui.fragment.tabChild.child360.report.dialog.docs.solution

import com.dz.commons.presenters.BaseFragmentMvpPresenter
import com.dz.di.AppComponent

class SolutionPresenter constructor(
    appComponent: AppComponent
) : BaseFragmentMvpPresenter<ISolutionView>(appComponent), ISolutionPresenter
