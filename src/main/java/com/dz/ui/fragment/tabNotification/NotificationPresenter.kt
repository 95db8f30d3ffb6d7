/*
 * Loads pages of notifications and marks notifications as read through the API service, running
 * every request with RxUtility.async tied to the current view inside getView. Listing results go
 * to the view's getNotificationSuccess, and the paging spinner is switched on when a request
 * starts and off when it finishes. The two mark calls report nothing to the view. When they
 * succeed, they post UpdateBadgeNotificationEvent on rxBus so any subscriber can refresh the
 * unread badge.
 */
package com.dz.ui.fragment.tabNotification

import com.dz.commons.presenters.BaseFragmentMvpPresenter
import com.dz.commons.views.IBaseMvpView
import com.dz.di.AppComponent
import com.dz.libraries.rxbus.IEvent
import com.dz.listeners.ApiCallback
import com.dz.listeners.IApiCallback
import com.dz.models.events.UpdateBadgeNotificationEvent
import com.dz.models.responses.NotificationResponse
import com.dz.utilities.RxUtility
import java.util.ArrayList

class NotificationPresenter(appComponent: AppComponent) : BaseFragmentMvpPresenter<INotificationView>(appComponent),
    INotificationPresenter {

    /**
     *  Danh sách thông báo
     */
    override fun getNotification(type: String, offset: Int) {
        // The limit is fixed at 20 items per request, and offset and type are passed to the API
        // unchanged, so the caller decides where each page starts.
        getView { view ->
            RxUtility.async(
                view as IBaseMvpView,
                dataModule.apiService.getNotification(
                    offset = offset,
                    limit = 20,
                    type = type
                ),
                object : ApiCallback<ArrayList<NotificationResponse>>(), IApiCallback<ArrayList<NotificationResponse>> {
                    override fun onSuccess(data: ArrayList<NotificationResponse>?) {
                        // A null body is dropped and the view gets no list callback, while an
                        // empty list is still passed on.
                        if (data != null) view.getNotificationSuccess(data)
                    }

                    override fun onError(error: String?) {
                        view.showMessageError(error!!)
                    }

                    override fun onFinish() {
                        // The spinner is hidden here rather than in onSuccess or onError, so it is
                        // cleared on both paths.
                        view.showLoadingPagingView(false)
                    }

                    override fun onStart() {
                        view.showLoadingPagingView(true)
                    }
                })
        }
    }

    /**
     *  Đánh dấu 1 thông báo đã đọc
     */
    override fun markNotification(notificationId: Int) {
        getView { view ->
            RxUtility.async(
                view as IBaseMvpView,
                dataModule.apiService.markNotificationRead(notificationId),
                object : ApiCallback<Any?>(), IApiCallback<Any?> {
                    // A failure shows nothing to the user and sends no badge event, so the badge
                    // keeps its old count.
                    override fun onError(error: String?) {
                    }

                    override fun onSuccess(data: Any?) {
                        // The event carries no data, so subscribers must fetch the new unread
                        // state themselves.
                        rxBus.send(UpdateBadgeNotificationEvent() as IEvent)
                    }
                })
        }
    }

    /**
     *  Đánh dấu tất cả thông báo đã đọc
     */
    override fun markAllNotification() {
        getView { view ->
            RxUtility.async(
                view as IBaseMvpView,
                dataModule.apiService.markAllRead(),
                object : ApiCallback<Any?>(), IApiCallback<Any?> {
                    override fun onSuccess(data: Any?) {
                        rxBus.send(UpdateBadgeNotificationEvent() as IEvent)
                    }

                    override fun onError(error: String?) {
                    }
                })
        }
    }

}
