/*
 * Checks, under Robolectric with the library's application class, that AppPreferences returns the
 * default for keys not yet written, gives back String, Boolean, Int, Long and Float values after
 * setValue, and throws on a List value.
 */
package com.dz.libraries.preferences

import com.dz.libraries.applications.ExtApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = ExtApplication::class)
class AppPreferencesTest {

    @Test
    fun valuesOfEachTypeComeBackAfterTheApplicationOpensTheStore() {
        // These two keys are read before any write in this test, so the defaults come back,
        // through both the reified and the KClass form of getValue.
        assertEquals("vi", AppPreferences.getValue<String>("DEFAULT_LANGUAGE", "vi"))
        assertEquals(true, AppPreferences.getValue("notification", Boolean::class, true))

        AppPreferences.setValue("DEFAULT_LANGUAGE", "en")
        AppPreferences.setValue("notification", false)
        AppPreferences.setValue("badge", 3)
        AppPreferences.setValue("since", 1700000000000L)
        AppPreferences.setValue("ratio", 0.5f)

        assertEquals("en", AppPreferences.getValue<String>("DEFAULT_LANGUAGE", "vi"))
        // The named defaultValue form and the KClass form must agree on the stored false, not the
        // true default.
        assertEquals(false, AppPreferences.getValue<Boolean>("notification", defaultValue = true))
        assertEquals(false, AppPreferences.getValue("notification", Boolean::class, true))
        assertEquals(3, AppPreferences.getValue("badge", 0))
        assertEquals(1700000000000L, AppPreferences.getValue("since", 0L))
        assertEquals(0.5f, AppPreferences.getValue("ratio", 0f))
    }

    @Test(expected = UnsupportedOperationException::class)
    fun aValueOfAnotherTypeIsRefused() {
        // A List value is expected to throw UnsupportedOperationException.
        AppPreferences.setValue("LoginResponse", listOf("token"))
    }
}
