package com.dz.libraries.loggers

import android.util.Log

/**
 * Writes to logcat while enabled; disabled by default.
 */
object Logger {
    private var enableLog = false

    fun setEnableLog(enableLog: Boolean) {
        this.enableLog = enableLog
    }

    fun e(tag: String, msg: String) {
        if (enableLog) Log.e(tag, msg)
    }
}
