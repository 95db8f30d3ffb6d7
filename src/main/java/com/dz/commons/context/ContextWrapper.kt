/*
 * Builds a context wrapper whose resources use a given locale, choosing how to apply it by API
 * level.
 */
package com.dz.commons.context

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.LocaleList
import java.util.Locale

class ContextWrapper(base: Context?) : android.content.ContextWrapper(base) {
    companion object {
        fun wrap(ctx: Context?, newLocale: Locale): ContextWrapper {
            // With a null ctx, resources and configuration stay null, so the wrapper gets a null
            // base.
            val resources: Resources? = ctx?.resources
            val configuration: Configuration? = resources?.configuration

            var context = ctx
            // From API 24, the process-wide default LocaleList is also replaced, and the locale
            // goes into a new configuration context.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                configuration?.setLocale(newLocale)
                val localeList = LocaleList(newLocale)
                LocaleList.setDefault(localeList)
                configuration?.setLocales(localeList)
                context = ctx?.createConfigurationContext(configuration!!)
            } else {
                // Older APIs change the shared Resources configuration in place, and the wrapper
                // keeps the original context.
                configuration?.locale = newLocale
                resources?.updateConfiguration(configuration, resources.displayMetrics)
            }
            return ContextWrapper(context)
        }
    }
}
