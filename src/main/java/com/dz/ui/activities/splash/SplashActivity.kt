/*
 * Runs the splash screen: it forces light mode and immersive full screen, fades in the logo and
 * starts the update check. The presenter's callbacks then steer the flow. A newer server build
 * stops at an update prompt. A logged-in user has the profile and then the common data loaded. A
 * logged-out user goes straight on. Moving on to the app goes through goApp, which waits two
 * seconds and opens the main screen or the sign-in screen in a fresh task. Each error shows a
 * dialog that either logs out and restarts this screen or ends the process.
 */
package com.dz.ui.activities.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.dz.applications.AppContext
import com.dz.commons.activities.BaseAppCompatActivity
import com.dz.libraries.utilities.ActivityUtility
import com.dz.libraries.utilities.ApplicationUtility
import com.dz.models.responses.CheckUpdateResponse
import com.dz.ui.R
import com.dz.ui.activities.main.MainActivity
import com.dz.ui.activities.signin.SignInActivity
import kotlin.system.exitProcess

class SplashActivity : BaseAppCompatActivity<ISplashActivityView, ISplashActivityPresenter>(), ISplashActivityView {

    override fun createPresenter(): ISplashActivityPresenter {
        return SplashActivityPresenter(appComponent)
    }

    override fun getContentViewId() = R.layout.splash_activity

    /**
     * Main-thread handler that holds the delayed navigation; onDestroy clears it so the jump
     * cannot fire after this screen is gone.
     */
    private val goAppHandler = Handler(Looper.getMainLooper())

    override fun onDestroy() {
        goAppHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Applies app-wide light mode before the base onCreate runs.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        ActivityUtility.setFullScreen(this)

        // Hides the status and navigation bars; sticky immersive mode lets them reappear briefly
        // on a swipe.
        window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_FULLSCREEN

        super.onCreate(savedInstanceState)

        YoYo.with(Techniques.FadeIn).duration(1500).playOn(findViewById<View>(R.id.ivSplash))

        presenter.checkUpdate()
    }

    private fun goApp() {
        goAppHandler.postDelayed(
            {
                // Static state on MainActivity is set before either screen is launched.
                MainActivity.fragmentState = MainActivity.FragmentState.CHILD

                val intent = if (AppContext.loginResponse != null) {
                    Intent(
                        this,
                        MainActivity::class.java
                    )
                } else {
                    Intent(
                        this,
                        SignInActivity::class.java
                    )
                }

                // Clearing the task drops the splash from the back stack, so Back does not return
                // here.
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or
                            Intent.FLAG_ACTIVITY_NEW_TASK
                )
                startActivity(intent)
            },
            2000
        )
    }

    fun exitApp() {
        finish()
        // finish alone would leave the process running; exitProcess(0) ends it.
        exitProcess(0)
    }

    override fun checkUpdateSuccess(t: CheckUpdateResponse) {
        AppContext.setCheckUpdate(t)

        // Any build number above 11, for example 12, shows a prompt whose action opens the Play
        // Store; the splash flow stops here and does not navigate.
        if (11 < t.androidResponse.buildNumber) {
            val title = getString(R.string.update_app_hint)
            val positive = getString(R.string.update_now)
            val negative = ""
            showMessage(title,
                positive,
                negative,
                { ApplicationUtility.goPlayStoreApp(this) },
                {},
                null)
        } else {
            // Logged-in users load the profile and then the common data before goApp; others skip
            // both.
            if (AppContext.loginResponse != null) {
                presenter.getProfile()
            } else {
                goApp()
            }
        }
    }

    override fun getCommonSuccess() {
        goApp()
    }

    override fun getCommonError() {
        val title = getString(R.string.error_get_common)
        val positive = getString(R.string.relogin)
        val negative = getString(R.string.close)
        showMessage(title,
            positive,
            negative,
            {
                // Logs out and relaunches this screen, so the whole sequence restarts from the
                // update check.
                AppContext.logOut()
                ActivityUtility.startActivity(this, SplashActivity::class.java)
            },
            { exitApp() },
            null)
    }

    override fun getProfileError() {
        val title = getString(R.string.error_get_profile)
        val positive = getString(R.string.relogin)
        val negative = getString(R.string.close)
        showMessage(title,
            positive,
            negative,
            {
                AppContext.logOut()
                ActivityUtility.startActivity(this, SplashActivity::class.java)
            },
            { exitApp() },
            null)
    }

    override fun checkUpdateError(error: String) {
        val positive = getString(R.string.close)
        showMessage(
            error,
            positive
        ) { exitApp() }
    }
}
