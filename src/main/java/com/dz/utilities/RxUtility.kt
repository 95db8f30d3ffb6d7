package com.dz.utilities

import com.dz.commons.views.IBaseMvpView
import com.dz.libraries.utilities.GsonUtility
import com.dz.listeners.ApiCallback
import com.dz.models.BaseResponse
import com.dz.models.responses.MessageError
import com.google.gson.JsonSyntaxException
import com.trello.rxlifecycle3.LifecycleProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import java.util.concurrent.TimeUnit

/**
 * concatMap waits for each delayed item before starting the next, so items arrive spaced out
 * rather than all after one delay.
 */
fun <T> Observable<T>.delayEach(
    interval: Long,
    timeUnit: TimeUnit
): Observable<T> = concatMap { item ->
    Observable.just(item).delay(interval, timeUnit)
}

/**
 * Runs the app's API calls: the request on the io scheduler, the callback on the main thread.
 */
class RxUtility {
    companion object {
        /**
         * onStart, then onSuccess(data) when the envelope's errorCode is 0, else onError with its
         * message; a failed call (no connection, an HTTP error status) gives onError with the
         * message of the error body, or of the failure; onFinish last, after either. A view that
         * has a lifecycle ends the call when it is destroyed.
         */
        fun <T> async(view: IBaseMvpView, observable: Observable<BaseResponse<T>>, callback: ApiCallback<in T>) {
            @Suppress("UNCHECKED_CAST")
            val bound = if (view is LifecycleProvider<*>) {
                observable.compose((view as LifecycleProvider<Any>).bindToLifecycle<BaseResponse<T>>())
            } else {
                observable
            }
            bound.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { callback.onStart() }
                .subscribe({ response ->
                    if (response.errorCode == 0) {
                        callback.onSuccess(response.data)
                    } else {
                        callback.onError(response.message ?: ErrorCodes.getErrorCode(response.errorCode))
                    }
                    callback.onFinish()
                }, { error ->
                    callback.onError(errorMessage(error))
                    callback.onFinish()
                })
        }

        private fun errorMessage(error: Throwable): String {
            if (error is HttpException) {
                val body = error.response()?.errorBody()?.string()
                val message = try {
                    GsonUtility.gsonBuilder.fromJson(body, MessageError::class.java)?.message
                } catch (e: JsonSyntaxException) {
                    null
                }
                return message ?: error.message()
            }
            return error.message ?: error.javaClass.simpleName
        }

        fun disposeComposite(compositeDisposable: CompositeDisposable?) {
            compositeDisposable?.clear()
        }
    }
}
