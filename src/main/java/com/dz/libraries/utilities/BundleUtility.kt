/*
 * Wraps a possibly null Bundle so callers can chain branches on whether it holds data, and builds
 * Bundles from key/value pairs. doIfEmpty and doIfPresent return the same wrapper, so chaining
 * both runs exactly one lambda, and newInstance picks each typed put method from the value's
 * runtime type.
 */
package com.dz.libraries.utilities

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

class BundleUtility private constructor(private var bundle: Bundle? = null) {

  fun doIfEmpty(consumer: () -> Unit): BundleUtility {
    if (isNullOrEmpty(bundle)) consumer()
    return this
  }

  fun doIfPresent(consumer: (Bundle) -> Unit): BundleUtility {
    // The non-null assertion holds because isNullOrEmpty returned false, which rules out null.
    if (!isNullOrEmpty(bundle)) consumer(bundle!!)
    return this
  }

  companion object {
    private const val TAG = "BundleUtility"

    fun with(bundle: Bundle? = null): BundleUtility = BundleUtility(bundle)

    fun isNullOrEmpty(bundle: Bundle? = null) = bundle == null || bundle.isEmpty

    fun newInstance(vararg pairs: Pair<String, Any>): Bundle = Bundle().apply {
      pairs.forEach {
        println("$TAG::newInstance::it:: $it")
        // Branches are tested in order and the first match wins, so a String value goes to
        // putString, never putCharSequence. A value matching no branch aborts the whole build with
        // UnsupportedOperationException.
        when (it.second) {
          is Boolean -> putBoolean(it.first, it.second as Boolean)
          is Byte -> putByte(it.first, it.second as Byte)
          is Char -> putChar(it.first, it.second as Char)
          is Short -> putShort(it.first, it.second as Short)
          is Int -> putInt(it.first, it.second as Int)
          is Long -> putLong(it.first, it.second as Long)
          is Float -> putFloat(it.first, it.second as Float)
          is Double -> putDouble(it.first, it.second as Double)
          is String -> putString(it.first, it.second as String)
          is CharSequence -> putCharSequence(it.first, it.second as CharSequence)
          is Parcelable -> putParcelable(it.first, it.second as Parcelable)
          is Serializable -> putSerializable(it.first, it.second as Serializable)
          is Bundle -> putBundle(it.first, it.second as Bundle)
          else -> throw UnsupportedOperationException("Does not support $it")
        }
      }
    }
  }

}
