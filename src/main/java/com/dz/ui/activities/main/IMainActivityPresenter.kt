/*
 * Declares the calls the main screen makes on its presenter: push-token upload, common settings,
 * unread badges and profile loading.
 */
package com.dz.ui.activities.main

import com.dz.commons.presenters.IBaseActivityMvpPresenter

interface IMainActivityPresenter : IBaseActivityMvpPresenter<IMainActivityView> {

    fun updatePushToken(token: String, language: String, timezone: Int, version: String)

    fun getCommon()

    fun getUnreadBadge()

    fun getProfile()
}
