/*
 * Drives SignInActivity through its Google sign-in button and language flags, with the StubServer
 * answering the app's calls. signInWith clicks the button and plays back the account picker's
 * result as an Intent. It then waits until the activity either starts another screen or shows a
 * dialog. The tests cover four outcomes: a known account reaching MainActivity on the child tab,
 * an unknown email showing the server's message, a cancelled or failed picker, and switching to
 * English, which restarts the screen and changes the server's greeting text.
 */
package com.dz.ui.activities.signin

import android.accounts.Account
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.dz.applications.AppContext
import com.dz.libraries.preferences.AppPreferences
import com.dz.stubs.server.StubServer
import com.dz.ui.R
import com.dz.ui.Screens
import com.dz.ui.activities.main.MainActivity
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.Storage
import com.google.android.gms.common.api.Status
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J3 sign in with a Google account, J4 the language flags of the sign-in screen. */
@RunWith(RobolectricTestRunner::class)
class SignInActivityTest {
    private val server = StubServer.startForApp()


    @After
    fun stop() = server.stop()

    /** Taps "sign in with Google" and answers the account picker as Google's would. */
    private fun signInWith(activity: Activity, email: String?, status: Status = Status.RESULT_SUCCESS) {
        activity.findViewById<View>(R.id.btnLogin).performClick()
        // Takes the for-result launch of the picker and also drains the plain started-activity
        // queue. Without the drain, later peekNextStartedActivity checks would see that launch
        // instead of whatever the result triggers.
        val request = shadowOf(activity).nextStartedActivityForResult.also { shadowOf(activity).nextStartedActivity }
        // The status always goes into the result intent; an account built from the email is added
        // only when an email is given.
        val data = Intent().putExtra("googleSignInStatus", status)
        email?.let { data.putExtra("googleSignInAccount", GoogleSignInAccount.fromAccount(Account(it, "com.google"))) }
        // A null email is answered as RESULT_CANCELED, and any email as RESULT_OK.
        shadowOf(activity).receiveResult(request.intent, if (email != null) Activity.RESULT_OK else Activity.RESULT_CANCELED, data)
        // Sign-in ends either by navigating or by showing a dialog, so settling stops on whichever
        // happens first.
        Screens.settle(activity) { shadowOf(activity).peekNextStartedActivity() != null || Screens.dialogTexts(activity).isNotEmpty() }
    }

    @Test
    fun aSchoolAccountSignsInToTheChildTab() {
        val signIn = Screens.startApp()
        signInWith(signIn, "lan.nguyen@dew.school.example")
        val main = Screens.follow(signIn)
        assertTrue(main is MainActivity)
        // server.tokens maps each issued token to a teacher id, so this proves the app stored a
        // token that the server issued for T1.
        assertEquals("T1", server.tokens[AppContext.loginResponse!!.token])
        assertEquals(MainActivity.FragmentState.CHILD, MainActivity.fragmentState)
        assertTrue(Screens.texts(main.window.decorView).contains(main.getString(R.string.hello_parent, "Nguyễn Thị Lan")))
    }

    @Test
    fun anUnknownEmailShowsTheServersMessageAndSignsGoogleOut() {
        val signIn = Screens.startApp()
        val account = GoogleSignInAccount.fromAccount(Account("someone@else.example", "com.google"))
        // A Google account is saved beforehand so the assertion below can show that the failed
        // sign-in cleared it.
        Storage.getInstance(signIn).saveDefaultGoogleSignInAccount(account, GoogleSignInOptions.DEFAULT_SIGN_IN)
        signInWith(signIn, "someone@else.example")
        assertEquals(listOf("Email someone@else.example không có trong hệ thống", signIn.getString(R.string.cancel)), Screens.dialogTexts(signIn))
        assertNull(Storage.getInstance(signIn).savedDefaultGoogleSignInAccount)
        assertNull(AppContext.loginResponse?.token)
        assertNull(shadowOf(signIn).peekNextStartedActivity())
    }

    @Test
    fun aCancelledPickerShowsNothingAndAnotherFailureSaysNoAccess() {
        val signIn = Screens.startApp()
        // 12501 is Google sign-in's cancelled status and must show no dialog. Any other failure,
        // here status 10, must show the no-access dialog.
        signInWith(signIn, null, Status(12501))
        assertEquals(emptyList<String>(), Screens.dialogTexts(signIn))
        signInWith(signIn, null, Status(10))
        assertEquals(listOf(R.string.notification, R.string.no_permision, R.string.close).map { signIn.getString(it) }, Screens.dialogTexts(signIn))
        assertNull(shadowOf(signIn).peekNextStartedActivity())
    }

    @Test
    fun englishRestartsTheScreenInEnglishAndTheCurrentLanguageDoesNothing() {
        val signIn = Screens.startApp()
        // createdFromResId identifies which flag drawable the ImageView was given; the active
        // Vietnamese flag marks the current language.
        assertEquals(R.drawable.ic_flag_vi_active, shadowOf(signIn.findViewById<ImageView>(R.id.ivVi).drawable).createdFromResId)
        signIn.findViewById<View>(R.id.ivVi).performClick()
        // Tapping the flag of the language already in use must not restart the screen.
        assertNull(shadowOf(signIn).peekNextStartedActivity())
        signIn.findViewById<View>(R.id.ivUs).performClick()
        // Choosing English stores "en" under DEFAULT_LANGUAGE before the screen restarts.
        assertEquals("en", AppPreferences.getValue<String>("DEFAULT_LANGUAGE", ""))
        val english = Screens.follow(signIn)
        assertTrue(english is SignInActivity)
        assertEquals(R.drawable.ic_flag_us_active, shadowOf(english.findViewById<ImageView>(R.id.ivUs).drawable).createdFromResId)
        signInWith(english, "lan.nguyen@dew.school.example")
        // After signing in on the English screen, the greeting status from the server's commons
        // comes back in English.
        assertEquals("Have a productive day!", AppContext.commonResponse!!.status)
    }
}
