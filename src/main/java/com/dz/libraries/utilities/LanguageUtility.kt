package com.dz.libraries.utilities

import android.content.Context
import com.dz.commons.context.ContextWrapper
import java.util.Locale

class LanguageUtility {
    companion object {
        /**
         * Returns a context whose resources use the given language code, such as "vi" or "en".
         */
        fun configLanguage(context: Context, language: String): Context {
            return ContextWrapper.wrap(context, Locale(language))
        }
    }
}
