/*
 * Callbacks the splash presenter calls on the screen when the update check, common data or profile
 * load succeeds or fails.
 */
package com.dz.ui.activities.splash

import com.dz.commons.views.IBaseActivityMvpView
import com.dz.models.responses.CheckUpdateResponse

interface ISplashActivityView : IBaseActivityMvpView {
    fun checkUpdateSuccess(t: CheckUpdateResponse)
    fun getCommonSuccess()
    fun getCommonError()
    fun getProfileError()
    fun checkUpdateError(error: String)
}
