/*
 * View contract for the task screen, adding nothing to the base view.
 */
package com.dz.ui.fragment.tabChild.child360.task

import com.dz.commons.views.IBaseFragmentMvpView

interface ITaskView : IBaseFragmentMvpView
