/*
 * Runs the sign-in screen. A Google sign-in helper supplies the account email, which goes to the
 * presenter's login. A login result starts a profile fetch, and the common-data callback opens
 * MainActivity. The flag buttons store the chosen language and start this activity again, so the
 * screen is rebuilt in that language. Google results arrive through onActivityResult and are
 * forwarded to the helper.
 */
package com.dz.ui.activities.signin

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import com.dz.applications.AppContext
import com.dz.commons.activities.BaseAppCompatActivity
import com.dz.libraries.preferences.AppPreferences
import com.dz.libraries.utilities.ActivityUtility
import com.dz.models.responses.LoginResponse
import com.dz.ui.R
import com.dz.ui.activities.main.MainActivity
import com.dz.ui.databinding.AccountActivityBinding
import com.dz.utilities.google.GoogleHelper
import com.dz.utilities.google.GoogleListener
import com.google.android.gms.auth.api.signin.GoogleSignInAccount

class SignInActivity : BaseAppCompatActivity<ISignInActivityView, ISignInActivityPresenter>(),
                       ISignInActivityView {
    lateinit var binding: AccountActivityBinding
    lateinit var mGoogleHelper: GoogleHelper

    override fun createPresenter(): ISignInActivityPresenter {
        return SignInActivityPresenter(getAppComponent())
    }

    override fun getContentViewId(): Int {
        return R.layout.account_activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so light mode is already chosen when the base class creates
        // the activity.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        // Inflates the view binding and makes its root the content view; initView needs binding
        // assigned first.
        binding = AccountActivityBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        initView()
    }

    private fun initView() {
        displayLanguage()
        binding.btnLogin.setOnClickListener { login() }
        binding.ivVi.setOnClickListener { changeVietnamese() }
        binding.ivUs.setOnClickListener { changeEnglish() }
        // Success hands the account email to the presenter, whose result comes back through
        // loginSuccess or loginError.
        mGoogleHelper = GoogleHelper(object : GoogleListener {
            override fun onSignInSuccess(account: GoogleSignInAccount) {
                // The !! throws if the Google account carries no email.
                presenter.login(account.email!!)
            }

            override fun onSignInFailed(error: String) {
                Log.e("error login", error)
                // 12501 is the status Google sign-in reports when the user cancels
                if (error != "12501: ") {
                    // Only failures other than a cancel show the permission message and sign out;
                    // a cancel is only logged.
                    showMessage(getString(R.string.no_permision),
                        getString(R.string.close))
                    mGoogleHelper.signOutWithOutListener()
                }
            }

            override fun onGoogleAuthSignOut() {
                Log.e("onGoogleAuthSignOut", "onGoogleAuthSignOut")
            }
        }, this)
        // Signs the helper out as soon as it is created, before the user can tap login.
        mGoogleHelper.signOutWithOutListener()
    }

    /**
     * Saves the language under DEFAULT_LANGUAGE and updates the in-memory value that
     * displayLanguage reads. It then starts SignInActivity again, so tapping the US flag while on
     * "vi" redraws the screen with the US flag active.
     */
    private fun changeLanguage(lang: String) {
        AppPreferences.setValue("DEFAULT_LANGUAGE", lang)
        AppContext.currentLanguage = lang
        ActivityUtility.startActivity(this, SignInActivity::class.java)
    }

    private fun displayLanguage() {
        // Any value other than "vi", such as "en" or an unset language, shows the US flag as
        // active.
        if (AppContext.currentLanguage == "vi") {
            binding.ivUs.setImageResource(R.drawable.ic_flag_us_inactive)
            binding.ivVi.setImageResource(R.drawable.ic_flag_vi_active)
        } else {
            binding.ivUs.setImageResource(R.drawable.ic_flag_us_active)
            binding.ivVi.setImageResource(R.drawable.ic_flag_vi_inactive)
        }
    }

    fun login() {
        mGoogleHelper.login(this)
    }

    fun changeVietnamese() {
        // Tapping the flag that is already active does nothing, so the screen is not restarted.
        if (AppContext.currentLanguage != "vi") {
            changeLanguage("vi")
        }
    }

    fun changeEnglish() {
        // Same guard as changeVietnamese, for "en".
        if (AppContext.currentLanguage != "en") {
            changeLanguage("en")
        }
    }

    /**
     * The response body is unused. The flow continues to the profile and then common data, and
     * only getCommonSuccess navigates.
     */
    override fun loginSuccess(t: LoginResponse) {
        presenter.getProfile()
    }

    override fun loginError() {
        // A backend login failure also signs out of Google, so a retry begins a new Google
        // sign-in.
        mGoogleHelper.signOutWithOutListener()
    }

    override fun getCommonSuccess() {
        // Written to the shared field before MainActivity is started, so it is in place when that
        // activity starts.
        MainActivity.fragmentState = MainActivity.FragmentState.CHILD
        ActivityUtility.startActivity(this, MainActivity::class.java)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarding lets the helper receive the result of the Google sign-in started in login().
        mGoogleHelper.onActivityResult(requestCode, resultCode, data)
    }

}
