/*
 * Notification presenter contract: load notifications by type from an offset, and mark one or all
 * of them.
 */
package com.dz.ui.fragment.tabNotification

import com.dz.commons.presenters.IBaseFragmentMvpPresenter

interface INotificationPresenter: IBaseFragmentMvpPresenter<INotificationView> {
    fun getNotification(type: String, offset: Int)
    fun markNotification(notificationId: Int)
    fun markAllNotification()
}
