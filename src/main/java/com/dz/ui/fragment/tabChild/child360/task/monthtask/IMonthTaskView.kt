/*
 * View contract for the month task list, with only the shared fragment view methods.
 */
package com.dz.ui.fragment.tabChild.child360.task.monthtask

import com.dz.commons.views.IBaseFragmentMvpView

interface IMonthTaskView: IBaseFragmentMvpView
