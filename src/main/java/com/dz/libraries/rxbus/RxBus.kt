package com.dz.libraries.rxbus

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Event bus: send() delivers an event to everyone subscribed to its class at that moment.
 */
class RxBus<T : Any> {
    private val bus = PublishSubject.create<T>().toSerialized()

    fun send(event: T) {
        bus.onNext(event)
    }

    fun <E : T> toObservable(clazz: Class<E>): Observable<E> {
        return bus.ofType(clazz)
    }
}
