package com.dz.ui

import android.accounts.Account
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.dz.stubs.server.StubServer
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Not a unit test: the host's part of "start the app". Starts the replacement server (stubs/server) and points the
 * app at it, starts the launcher activity from the manifest under Robolectric, runs the main looper while the app's
 * calls come back, lets the splash's delay pass, starts each activity the app asks for, answers Google's account
 * picker with the account of -Demail= as the picker would, and prints every screen the app reaches. Run with
 *   mvn -q test -Dtest=LaunchApp [-Demail=...]
 */
@RunWith(RobolectricTestRunner::class)
class LaunchApp {
    @Test
    fun launch() {
        val server = StubServer.startForApp()
        val email = System.getProperty("email") ?: "lan.nguyen@dew.school.example"
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        assertNotNull("no launcher activity in manifest", intent)
        println("== application: ${app.javaClass.name}; server: ${server.apiUrl}; account: $email")
        var shown = 0
        while (intent != null && shown++ < 6) {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<out Activity>
            val activity = Robolectric.buildActivity(cls, intent).setup().get()
            settle(Duration.ofSeconds(3))
            printScreen(activity)
            // On the sign-in screen, the user taps "sign in with Google"; the picker's answer is the host's part.
            activity.findViewById<View>(R.id.btnLogin)?.takeIf { activity.javaClass.simpleName == "SignInActivity" }?.let {
                it.performClick()
                settle(Duration.ofSeconds(1))
                answerAccountPicker(activity, email)
                settle(Duration.ofSeconds(3))
                printScreen(activity)
            }
            intent = shadowOf(activity).nextStartedActivity?.takeIf { it.component?.className?.startsWith("com.dz.") == true }
        }
        server.stop()
    }

    /** Runs the main looper while the app's network calls come back, and lets delayed posts of up to [delay] run. */
    private fun settle(delay: Duration) {
        repeat(40) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        ShadowLooper.idleMainLooper(delay.toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS)
        repeat(40) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
    }

    /** The account picker's answer, in play-services-auth's own result format. */
    private fun answerAccountPicker(activity: Activity, email: String) {
        val request = shadowOf(activity).peekNextStartedActivityForResult()?.takeIf { it.requestCode >= 0 } ?: return
        shadowOf(activity).nextStartedActivityForResult
        val data = Intent()
            .putExtra("googleSignInAccount", GoogleSignInAccount.fromAccount(Account(email, "com.google")))
            .putExtra("googleSignInStatus", Status.RESULT_SUCCESS)
        println("== account picker: $email")
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, data)
    }

    private fun printScreen(activity: Activity) {
        val decor = activity.window.decorView
        decor.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        decor.layout(0, 0, 1080, 1920)
        val title = (activity as? AppCompatActivity)?.supportActionBar?.title ?: activity.title
        println("== screen: ${activity.javaClass.simpleName} (title: $title)")
        texts(decor).forEach { println("   $it") }
        activity.supportFragmentManagerOrNull()?.fragments?.forEach { fragment ->
            println("   [${fragment.javaClass.simpleName}]")
            (fragment as? DialogFragment)?.dialog?.window?.decorView?.let { texts(it).forEach { println("     $it") } }
        }
        ShadowToast.getTextOfLatestToast()?.let { println("   toast: $it") }
    }

    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        v is TextView && v.text.isNotBlank() -> listOf(v.text.toString().replace('\n', ' '))
        else -> emptyList()
    }

    private fun Activity.supportFragmentManagerOrNull() = (this as? AppCompatActivity)?.supportFragmentManager
}
