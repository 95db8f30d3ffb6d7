package com.dz.ui

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.dz.applications.AppContext
import com.dz.commons.activities.alonefragment.AloneFragmentActivity
import com.dz.libraries.views.keypairs.ExtKeyPairDialogFragment
import com.dz.models.responses.LoginResponse
import com.dz.stubs.server.StubServer
import com.dz.ui.activities.main.MainActivity
import com.dz.ui.fragment.tabHome.home.HomeFragment
import com.onesignal.OSNotification
import com.onesignal.OSNotificationAction
import com.onesignal.OSNotificationController
import com.onesignal.OSNotificationOpenedResult
import com.onesignal.OneSignal
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.UUID

/**
 * Test helper: a teacher signed in on the stub server, a screen opened the way the app opens it, and time for
 * the app's calls to come back.
 */
object Screens {
    fun signIn(server: StubServer, teacherId: String) {
        server.tokens["token-$teacherId"] = teacherId
        AppContext.setData(LoginResponse("token-$teacherId"))
    }

    /** Opens the fragment alone in its activity (AloneFragmentActivity), laid out on a phone-sized screen. */
    fun open(fragment: Class<out Fragment>, parameters: Bundle? = null): AloneFragmentActivity {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        AloneFragmentActivity.with(from).parameters(parameters).start(fragment)
        val intent = shadowOf(from).nextStartedActivity
        return Robolectric.buildActivity(AloneFragmentActivity::class.java, intent).setup().get()
    }

    /** Runs the main looper and lays the screen out until [done] holds or 5 s pass. */
    fun settle(activity: Activity, done: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + 5000
        do {
            ShadowLooper.idleMainLooper()
            val decor = activity.window.decorView
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            decor.layout(0, 0, 1080, 1920)
            if (done()) return
            Thread.sleep(30)
        } while (System.currentTimeMillis() < end)
    }

    /** Starts the app from the manifest's launcher (the splash), lets its calls and its 2 s delay pass, and
     * returns the activity it goes on to (SignInActivity, or MainActivity with a stored session). */
    fun startApp(): Activity {
        val app = RuntimeEnvironment.getApplication()
        val splash = Robolectric.buildActivity(Activity::class.java.classLoader!!.loadClass(
            app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component!!.className
        ).asSubclass(Activity::class.java), app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        settle(splash) { shadowOf(splash).peekNextStartedActivity() != null }
        ShadowLooper.idleMainLooper(2500, java.util.concurrent.TimeUnit.MILLISECONDS)
        return follow(splash)
    }

    /** Builds the next activity of the app's own that [from] started (as the system would) and settles it. */
    fun follow(from: Activity): Activity {
        var intent = shadowOf(from).nextStartedActivity
        while (intent != null && intent.component?.className?.startsWith("com.dz.") != true) intent = shadowOf(from).nextStartedActivity
        val cls = Class.forName(intent!!.component!!.className).asSubclass(Activity::class.java)
        val next = Robolectric.buildActivity(cls, intent).setup().get()
        settle(next)
        return next
    }

    /** Recreates [activity] as a rotation does, and returns the new one, settled, with its fragments restored. */
    fun recreate(activity: Activity): AppCompatActivity {
        val resumed = { ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).toSet() }
        val before = resumed()
        activity.recreate()
        ShadowLooper.idleMainLooper()
        return ((resumed() - before).single() as AppCompatActivity).also { settle(it) }
    }

    /** The texts a person sees: the visible TextViews of [view], top to bottom. */
    fun texts(view: View?): List<String> = when {
        view == null || view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    /** The texts of the dialogs [activity] shows (message, confirm and picker dialogs). */
    fun dialogTexts(activity: Activity): List<String> = (activity as AppCompatActivity).supportFragmentManager.fragments
        .filterIsInstance<DialogFragment>().flatMap { texts(it.dialog?.window?.decorView) }

    /** Signs [teacherId] in, starts the app and taps the bottom bar's [tab]: the main activity, once [ready] holds. */
    fun openTab(server: StubServer, teacherId: String, tab: Int, ready: (MainActivity) -> Boolean = { false }): MainActivity {
        signIn(server, teacherId)
        val main = startApp() as MainActivity
        main.findViewById<View>(tab).performClick()
        settle(main) { ready(main) }
        return main
    }

    /** Signs [teacherId] in, starts the app and taps the bottom bar's Home: the main activity and its HomeFragment. */
    fun homeTab(server: StubServer, teacherId: String): Pair<AppCompatActivity, HomeFragment> {
        fun home(main: MainActivity) = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().singleOrNull()
        val main = openTab(server, teacherId, R.id.nav_home) { home(it)?.view != null }
        return main to home(main)!!
    }

    /** Pulls the first pull-to-refresh layout in [view] down, as the finger's gesture ends: its listener runs. */
    fun pull(view: View) {
        fun find(v: View): SwipeRefreshLayout? = v as? SwipeRefreshLayout
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val layout = find(view)!!
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(layout)
            as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /** Taps the row showing [text] in the key-pair picker dialog that [activity] opens, and lets the dialog close. */
    fun choose(activity: AppCompatActivity, text: String) {
        settle(activity) { activity.supportFragmentManager.fragments.any { it is ExtKeyPairDialogFragment } }
        val list = activity.supportFragmentManager.fragments.filterIsInstance<ExtKeyPairDialogFragment>().single()
            .requireView().findViewById<RecyclerView>(com.dz.libraries.R.id.rvKeyValuePair)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        (0 until list.childCount).map { list.getChildAt(it) as TextView }.single { it.text == text }.performClick()
        settle(activity) { activity.supportFragmentManager.fragments.none { it is ExtKeyPairDialogFragment } }
    }

    /** The push service's part (OneSignal's servers can't be reached here): builds the OneSignal notification of an FCM
     * message whose additional data is [data], as OneSignal does, and hands it to the handlers the app registered with
     * OneSignal: as a push arriving in the foreground, or, with [opened], as a push the person taps. */
    fun push(data: String, opened: Boolean = false) {
        fun <T> new(type: Class<T>, vararg args: Pair<Class<*>, Any>): T = type.getDeclaredConstructor(*args.map { it.first }.toTypedArray())
            .apply { isAccessible = true }.newInstance(*args.map { it.second }.toTypedArray())
        val fcm = JSONObject().put("title", "push").put("alert", "push")
            .put("custom", JSONObject().put("i", UUID.randomUUID().toString()).put("a", JSONObject(data)).toString())
        val notification = new(OSNotification::class.java, JSONObject::class.java to fcm)
        if (opened) {
            val handler = OneSignal::class.java.getDeclaredField("notificationOpenedHandler").apply { isAccessible = true }.get(null)
            (handler as OneSignal.OSNotificationOpenedHandler).notificationOpened(
                OSNotificationOpenedResult(notification, OSNotificationAction(OSNotificationAction.ActionType.Opened, null)))
        } else {
            val controller = new(OSNotificationController::class.java, Context::class.java to RuntimeEnvironment.getApplication(),
                OSNotification::class.java to notification, JSONObject::class.java to fcm, Boolean::class.java to false,
                Boolean::class.java to false, java.lang.Long::class.java to System.currentTimeMillis())
            OneSignal::class.java.getDeclaredMethod("fireForegroundHandlers", OSNotificationController::class.java)
                .apply { isAccessible = true }.invoke(null, controller)
        }
    }
}

