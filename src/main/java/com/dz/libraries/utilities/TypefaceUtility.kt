/*
 * Loads font files from the app's assets as Typeface objects and keeps them in one process-wide
 * table keyed by asset path. Each font is read once, however many instances with() creates.
 */
package com.dz.libraries.utilities

import android.content.Context
import android.graphics.Typeface

import com.dz.libraries.loggers.Logger

import java.util.Hashtable

class TypefaceUtility private constructor(val context: Context) {
    companion object {
        /**
         * Path is relative to the assets folder, as get expects.
         */
        const val FONT_DEFAULT: String = "fonts/sf_pro_display_regular.ttf"

        private const val TAG: String = "TypefaceUtility"
        /**
         * Shared by all instances; get reads and fills it only while holding its lock.
         */
        private val caches: Hashtable<String, Typeface> = Hashtable()

        fun with(context: Context): TypefaceUtility {
            return TypefaceUtility(context)
        }
    }

    operator fun get(assetPath: String): Typeface? {
        synchronized(caches) {
            // A failed load is logged and not stored, so get returns null and tries again next
            // call.
            if (!caches.containsKey(assetPath)) {
                try {
                    val t: Typeface = Typeface.createFromAsset(context.applicationContext.assets, assetPath)
                    caches[assetPath] = t
                } catch (e: Exception) {
                    Logger.e(TAG, "Could not get typeface '$assetPath' because ${e.message}")
                }
            }

            return caches[assetPath]
        }
    }
}
