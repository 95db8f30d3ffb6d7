package com.dz.utilities

import io.reactivex.Observable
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
