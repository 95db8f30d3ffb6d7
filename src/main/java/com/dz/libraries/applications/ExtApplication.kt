package com.dz.libraries.applications

import android.app.Application
import com.dz.libraries.preferences.AppPreferences

/**
 * Base Application of the app: opens AppPreferences, so subclasses may read it right after
 * super.onCreate().
 */
open class ExtApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        AppPreferences.init(this)
    }
}
