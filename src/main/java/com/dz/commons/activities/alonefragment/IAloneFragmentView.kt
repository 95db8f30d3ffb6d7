package com.dz.commons.activities.alonefragment

import com.dz.commons.views.IBaseActivityMvpView

/**
 * A marker interface with nothing beyond the base activity view.
 */
interface IAloneFragmentView : IBaseActivityMvpView
