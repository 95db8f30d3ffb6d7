/*
 * View contract for the task filter screen, with only the shared fragment view methods.
 */
package com.dz.ui.fragment.tabChild.child360.task.filter

import com.dz.commons.views.IBaseFragmentMvpView

interface IFilterTaskView : IBaseFragmentMvpView
