/*
 * Runs a callback depending on whether a string is null or empty. Both checks can be chained on
 * one wrapped value.
 */
package com.dz.libraries.utilities

class StringUtility private constructor(private val value: String?) {

    companion object {
        fun with(value: String?): StringUtility = StringUtility(value)

        /**
         * Null and "" both count as empty; blank text does not.
         */
        fun isNullOrEmpty(value: String?): Boolean = value == null || value.isEmpty()
    }

    fun doIfEmpty(consumer: () -> Unit): StringUtility {
        if (isNullOrEmpty(value)) consumer()
        return this
    }

    fun doIfPresent(consumer: (String) -> Unit): StringUtility {
        // value!! cannot fail here, because the check above has just ruled out null.
        if (!isNullOrEmpty(value)) consumer(value!!)
        return this
    }
}
