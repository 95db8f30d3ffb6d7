/*
 * Extends the base MVP view with RxLifecycle fragment events, plus hooks for view binding, layout
 * and title lookup, and toolbar setup.
 */
package com.dz.commons.views

import android.view.View
import androidx.appcompat.app.ActionBar
import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.android.FragmentEvent

interface IBaseFragmentMvpView : IBaseMvpView, LifecycleProvider<FragmentEvent> {
    fun bindButterKnife(view: View)
    fun getResourceId(): Int
    fun getTitleId(): Int
    fun getTitleString(): String
    fun initToolbar(supportActionBar: ActionBar)
}
