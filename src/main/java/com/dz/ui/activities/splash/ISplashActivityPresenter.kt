/*
 * Declares the three network steps the splash screen's presenter must run.
 */
package com.dz.ui.activities.splash

import com.dz.commons.presenters.IBaseActivityMvpPresenter

interface ISplashActivityPresenter : IBaseActivityMvpPresenter<ISplashActivityView> {
    fun checkUpdate()
    fun getCommon()
    fun getProfile()
}
