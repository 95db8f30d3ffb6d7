/*
 * Notification view contract, through which the presenter reports loaded notifications to
 * getNotificationSuccess.
 */
package com.dz.ui.fragment.tabNotification

import com.dz.commons.views.IBaseFragmentMvpView
import com.dz.models.responses.NotificationResponse

import java.util.ArrayList

interface INotificationView: IBaseFragmentMvpView {
    fun getNotificationSuccess(data: ArrayList<NotificationResponse>)
}
