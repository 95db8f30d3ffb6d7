/*
 * Checks SplashActivity's version gate and its restoring of a saved session against a StubServer.
 * The splash() helper builds the activity and waits for its dialog, and tap() presses a visible
 * dialog button by its text. The tests compare the server's android buildNumber (accepted at 11,
 * blocking at 12), failed update checks, and failing profile or commons calls. In the last case
 * the relogin button must clear the stored session and start the splash again.
 */
package com.dz.ui.activities.splash

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.dz.applications.AppContext
import com.dz.libraries.preferences.AppPreferences
import com.dz.stubs.server.ApiError
import com.dz.stubs.server.StubServer
import com.dz.ui.R
import com.dz.ui.Screens
import com.dz.ui.activities.main.MainActivity
import com.dz.ui.activities.signin.SignInActivity
import com.dz.ui.fragment.tabChild.child360.Child360Fragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** J1 the version gate of the splash, J2 a saved session restored at the start. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private val server = StubServer.startForApp()

    @After
    fun stop() = server.stop()

    /** The splash, once its calls came back and its dialog (if any) shows. */
    private fun splash(): SplashActivity {
        // Builds the splash directly, not through Screens.startApp, so the tests can stop at its
        // dialog instead of following it onward.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        Screens.settle(splash) { Screens.dialogTexts(splash).isNotEmpty() }
        return splash
    }

    /**
     * Searches the decor views of every showing DialogFragment for the positive and negative
     * buttons and clicks the first visible one whose text matches. first() throws if no such
     * button exists.
     */
    private fun tap(splash: SplashActivity, text: Int) =
        splash.supportFragmentManager.fragments.mapNotNull { (it as? DialogFragment)?.dialog?.window?.decorView }
            .flatMap { listOf(it.findViewById<TextView>(R.id.btnPositive), it.findViewById(R.id.btnNegative)) }
            .first { it.text == splash.getString(text) && it.visibility == View.VISIBLE }.performClick()

    @Test
    fun buildElevenGoesOnAndANewerBuildBlocksTheAppForTheStore() {
        // With the server's default data, the splash moves on to SignInActivity and keeps the
        // server's android build number 11.
        assertTrue(Screens.startApp() is SignInActivity)
        assertEquals(11, AppContext.checkUpdateResponse.androidResponse.buildNumber)

        // Raising the server's buildNumber to 12 is what makes the splash show the blocking update
        // dialog.
        server.db.getAsJsonObject("checkUpdate").getAsJsonObject("android").addProperty("buildNumber", 12)
        val splash = splash()
        assertEquals(listOf(R.string.notification, R.string.update_app_hint, R.string.update_now).map { splash.getString(it) }, Screens.dialogTexts(splash))
        tap(splash, R.string.update_now)
        // update_now must open the store page with an ACTION_VIEW intent.
        val store = shadowOf(splash).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=vn.edufit.ita.teacher"), store.data)
        // Advances the main looper by 2.5 seconds to show that no delayed navigation starts after
        // the dialog.
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS)
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun aFailedCheckShowsTheError() {
        // Overrides the check-update route with a handler that fails, so the dialog must show the
        // ApiError message unchanged.
        server.on("GET api/v1/checkupdate") { throw ApiError("Hệ thống đang bảo trì") }
        val splash = splash()
        assertEquals(listOf(splash.getString(R.string.notification), "Hệ thống đang bảo trì", splash.getString(R.string.close)), Screens.dialogTexts(splash))
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS)
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun aSavedSessionLoadsProfileAndCommonsThenOpensTheChildTab() {
        // Saves a session first so the splash goes on to load the profile and commons instead of
        // stopping at sign-in.
        Screens.signIn(server, "T1")
        val main = Screens.startApp() as MainActivity
        assertEquals("lan.nguyen@dew.school.example", AppContext.profileResponse!!.email)
        assertEquals("Chuyên môn", AppContext.fieldKeyPars.first { it.key == "F1" }.value)
        assertTrue(main.supportFragmentManager.fragments.any { it is Child360Fragment && it.isVisible })
        assertTrue(Screens.texts(main.window.decorView).contains(main.getString(R.string.hello_parent, "Nguyễn Thị Lan")))
    }

    @Test
    fun aProfileOrCommonsFailureOffersReloginWhichClearsTheSessionAndRestartsTheSplash() {
        // Runs the same scenario once for each failing route. Each pass signs in again because
        // relogin clears the session.
        for ((route, message) in listOf("commons" to R.string.error_get_common, "profile" to R.string.error_get_profile)) {
            Screens.signIn(server, "T1")
            // Makes the named route fail with a server error while the other calls still succeed,
            // so the dialog shows that route's error text.
            server.on("GET api/v1/$route") { throw ApiError("Lỗi máy chủ", 500, 500) }
            val splash = splash()
            assertEquals(listOf(R.string.notification, message, R.string.close, R.string.relogin).map { splash.getString(it) }, Screens.dialogTexts(splash))
            tap(splash, R.string.relogin)
            assertNull(AppContext.loginResponse)
            // The stored LoginResponse must become the empty string; the "x" default separates
            // that from a missing value.
            assertEquals("", AppPreferences.getValue("LoginResponse", "x"))
            // Relogin restarts SplashActivity itself rather than opening the sign-in screen.
            assertEquals(SplashActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        }
    }
}
