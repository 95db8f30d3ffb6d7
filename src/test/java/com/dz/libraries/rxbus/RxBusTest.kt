package com.dz.libraries.rxbus

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Checks that a class-filtered subscriber sees only its class's events, and only those sent
 * between subscribing and disposing.
 */
class RxBusTest {
    private class Reload(val id: Int) : IEvent
    private class Badge : IEvent

    @Test
    fun subscribersGetOnlyEventsOfTheirClassSentAfterSubscribing() {
        val rxBus = RxBus<IEvent>()
        rxBus.send(Reload(0))
        val reloads = arrayListOf<Int>()
        val subscription = rxBus.toObservable(Reload::class.java).subscribe { reloads.add(it.id) }

        rxBus.send(Reload(1))
        rxBus.send(Badge())
        // The upcast still matches, so filtering goes by runtime class, not static type.
        rxBus.send(Reload(2) as IEvent)
        subscription.dispose()
        rxBus.send(Reload(3))

        assertEquals(listOf(1, 2), reloads)
    }
}
