/*
 * Wraps one nullable value and runs the caller's callback depending on whether it is null.
 * doIfEmpty and doIfPresent return this same instance, so calls can be chained after with().
 */
package com.dz.libraries.utilities

class OptionalUtility<T> private constructor(val value: T?) {
    companion object {
        fun <T> with(value: T): OptionalUtility<T> {
           return OptionalUtility(value)
        }

        /**
         * Only null counts as empty: an empty string or collection is treated as present.
         */
        fun <T> isNullOrEmpty(value: T): Boolean {
            return value == null
        }
    }

    fun get(): T? {
        return value
    }

    fun get(defaultVal: T): T {
        return value ?: defaultVal
    }

    fun doIfEmpty(consumer: () -> Unit): OptionalUtility<T> {
        if (isNullOrEmpty(value)) {
            consumer()
        }
        return this
    }

    fun doIfPresent(consumer: (value: T) -> Unit): OptionalUtility<T> {
        if (!isNullOrEmpty(value)) {
            // The null check above makes the !! here unable to throw.
            consumer(value!!)
        }
        return this
    }
}
