package com.dz.libraries.preferences

import android.content.Context
import android.content.SharedPreferences
import kotlin.reflect.KClass

/**
 * Key-value store of the app over SharedPreferences. ExtApplication calls init before anything
 * reads or writes. The type of the default value (or the given class) picks the typed getter.
 */
object AppPreferences {
    /**
     * Unset until init runs; any read or write before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var preferences: SharedPreferences

    fun init(context: Context) {
        preferences = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> getValue(key: String, defaultValue: T): T? {
        // A null default matches no branch and throws, as does a Double or a Set. Reading a key
        // stored under another type makes SharedPreferences throw ClassCastException; for example,
        // an Int stored and then read with default "".
        return when (defaultValue) {
            is String -> preferences.getString(key, defaultValue)
            is Boolean -> preferences.getBoolean(key, defaultValue)
            is Int -> preferences.getInt(key, defaultValue)
            is Long -> preferences.getLong(key, defaultValue)
            is Float -> preferences.getFloat(key, defaultValue)
            else -> throw UnsupportedOperationException("Does not support $defaultValue")
        } as T?
    }

    fun <T : Any> getValue(key: String, clazz: KClass<T>, defaultValue: T): T? {
        // javaObjectType turns Int::class into Integer, so the cast succeeds on the boxed value
        // read back. The primitive int class would reject it.
        return clazz.javaObjectType.cast(getValue(key, defaultValue as Any))
    }

    fun setValue(key: String, value: Any) {
        val editor = preferences.edit()
        when (value) {
            is String -> editor.putString(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> throw UnsupportedOperationException("Does not support $value")
        }
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read straight after already sees the new value.
        editor.apply()
    }
}
