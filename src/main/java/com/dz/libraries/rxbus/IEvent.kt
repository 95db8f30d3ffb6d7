package com.dz.libraries.rxbus

/**
 * Marker of every event sent on the RxBus.
 */
interface IEvent
