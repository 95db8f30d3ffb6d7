/*
 * Two Robolectric tests of AppContext's static session state. The first writes the session through
 * the setters, wipes every in-memory field and reruns the application's `onCreate`, so the session
 * can only come back from preferences. The second checks that the THEME preference keeps the first
 * school while `currentTheme` follows the latest profile. It also checks that `logOut` empties the
 * THEME and LoginResponse preferences and the token.
 */
package com.dz.applications

import com.dz.libraries.preferences.AppPreferences
import com.dz.models.responses.CommonResponse
import com.dz.models.responses.FilterResponse
import com.dz.models.responses.LoginResponse
import com.dz.models.responses.ProfileResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The session store: what the setters keep in preferences comes back on the next start, and the
 * theme follows the teacher's school.
 */
@RunWith(RobolectricTestRunner::class)
class AppContextTest {
    @Test
    fun sessionIsSavedAndRestoredOnStart() {
        AppContext.setData(LoginResponse("token-1"))
        AppContext.setProfile(ProfileResponse(email = "teacher@school.example", school = "DEW"))
        AppContext.setCommon(
            CommonResponse(
                "1900", "1800", "ok",
                fields = arrayListOf(FilterResponse("f1", "Maths")),
                schoolYears = arrayListOf(
                    FilterResponse("y1", "2025-2026", isCurrentYear = true, yearStartDate = "2025-09-01", yearEndDate = "2026-06-30")
                )
            )
        )
        // Empties the in-memory copies, so the checks below pass only if `onCreate` reads
        // everything back from preferences.
        AppContext.loginResponse = null
        AppContext.profileResponse = null
        AppContext.commonResponse = null
        AppContext.fieldKeyPars = arrayListOf()
        AppContext.schoolYearKeyPars = arrayListOf()
        AppContext.currentTheme = ""

        (RuntimeEnvironment.getApplication() as AppContext).onCreate()

        assertEquals("token-1", AppContext.getAccessToken())
        assertEquals("teacher@school.example", AppContext.profileResponse?.email)
        // The theme is restored from the saved profile's school, "DEW".
        assertEquals("DEW", AppContext.currentTheme)
        assertEquals("1900", AppContext.commonResponse?.hotlineIT)
        // Each field becomes a key pair: `FilterResponse("f1", "Maths")` comes back as key "f1"
        // and value "Maths".
        assertEquals("f1", AppContext.fieldKeyPars[0].key)
        assertEquals("Maths", AppContext.fieldKeyPars[0].value)
        // A school year marked `isCurrentYear` comes back with `isCurrent` set.
        assertTrue(AppContext.schoolYearKeyPars[0].isCurrent)
    }

    @Test
    fun themeFollowsTheSchoolAndLogOutClearsIt() {
        AppContext.setProfile(ProfileResponse(school = "GIS"))
        // The first profile writes its school to the THEME preference.
        assertEquals("GIS", AppPreferences.getValue("THEME", ""))
        AppContext.setProfile(ProfileResponse(school = "SMIS"))
        assertEquals("SMIS", AppContext.currentTheme)
        // A second profile changes `currentTheme` to "SMIS", but the preference still holds the
        // first school, "GIS".
        assertEquals("GIS", AppPreferences.getValue("THEME", ""))

        AppContext.setData(LoginResponse("token-1"))
        // A token is set first so that `logOut` has a session to clear.
        AppContext.logOut()
        assertEquals("", AppPreferences.getValue("THEME", ""))
        assertEquals("", AppPreferences.getValue("LoginResponse", ""))
        assertNull(AppContext.getAccessToken())
    }
}
