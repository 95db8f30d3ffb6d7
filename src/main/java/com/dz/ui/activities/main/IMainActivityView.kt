/*
 * Callback through which the main presenter hands fetched badge counts to the screen.
 */
package com.dz.ui.activities.main

import com.dz.commons.views.IBaseActivityMvpView
import com.dz.models.responses.AllBadgeResponse

interface IMainActivityView : IBaseActivityMvpView {
    fun getBadgeSuccess(allBadgeResponse: AllBadgeResponse)
}
