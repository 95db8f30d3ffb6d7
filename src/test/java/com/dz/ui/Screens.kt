package com.dz.ui

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.dz.applications.AppContext
import com.dz.commons.activities.alonefragment.AloneFragmentActivity
import com.dz.models.responses.LoginResponse
import com.dz.stubs.server.StubServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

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
}
