/*
 * Combines the base MVP view contract with RxLifecycle activity lifecycle events.
 */
package com.dz.commons.views

import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.android.ActivityEvent

interface IBaseActivityMvpView : IBaseMvpView, LifecycleProvider<ActivityEvent>
