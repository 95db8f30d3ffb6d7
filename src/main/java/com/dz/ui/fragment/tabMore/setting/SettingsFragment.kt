/*
 * Shows the settings screen with a push-notification switch and a language picker, both stored in
 * AppPreferences. onCreateView inflates the binding, and onViewCreated then calls initView, which
 * reads it, so the lateinit binding must be set before that point. Picking a language writes the
 * preference and the shared AppContext fields, then starts MainActivity.
 */
package com.dz.ui.fragment.tabMore.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.ActionBar

import com.dz.applications.AppContext
import com.dz.commons.fragments.BaseMvpFragment
import com.dz.libraries.preferences.AppPreferences
import com.dz.libraries.utilities.ActivityUtility
import com.dz.libraries.views.keypairs.ExtKeyPairDialogFragment
import com.dz.ui.R
import com.dz.ui.activities.main.MainActivity
import com.dz.ui.databinding.SettingFragmentBinding
import com.dz.utilities.AppUtility
import com.onesignal.OneSignal

class SettingsFragment : BaseMvpFragment<ISettingsView, ISettingsPresenter>(), ISettingsView {

    override fun createPresenter(): ISettingsPresenter = SettingsPresenter(appComponent)

    lateinit var binding: SettingFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SettingFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindButterKnife(view)

        initView()
    }

    private fun initView() {
        binding.llLanguage.setOnClickListener { chooseLanguage() }
        binding.apply {
            // Reads the stored flag with true as the default, so an unset key shows notifications
            // as on. This runs before the listener is attached, so the initial load neither calls
            // OneSignal nor writes the value back.
            switchNotification.isChecked = AppPreferences.getValue<Boolean>("notification", defaultValue = true)!!
            switchNotification.setOnCheckedChangeListener { _, isChecked ->
                switchNotification.isChecked = isChecked
                // The switch state is inverted here: a checked switch calls disablePush(false).
                OneSignal.disablePush(!isChecked)
                AppPreferences.setValue("notification", isChecked)
            }
            // Any stored value other than "en", including the empty default when nothing is saved,
            // shows the Vietnamese label.
            tvLanguage.text = if (AppPreferences.getValue<String>("DEFAULT_LANGUAGE", defaultValue = "") != "en")
                getString(R.string.language_vi) else getString(R.string.language_en)
        }
    }

    fun chooseLanguage() {
        ExtKeyPairDialogFragment.newInstance()
                .setTitle(getString(R.string.select_language))
                .setColor(AppUtility.primaryColor, AppUtility.textColor)
                .setCancel(getString(R.string.close))
                .setExtKeyValuePairs(AppContext.languageArr)
                .setOnSelectedConsumer {
                    // Stored under the same key that initView reads to pick the label.
                    AppPreferences.setValue("DEFAULT_LANGUAGE", it.key!!)
                    AppContext.currentLanguage = it.key!!
                    AppContext.changeLanguage = true
                    // Restart the main screen so the new language is applied
                    ActivityUtility.startActivity(mActivity, MainActivity::class.java)
                }
                .show(supportFragmentManager, null)
    }

    /**
     * Adds the back arrow after the base toolbar setup.
     */
    override fun initToolbar(supportActionBar: ActionBar) {
        super.initToolbar(supportActionBar)
        supportActionBar.setDisplayHomeAsUpEnabled(true)
        supportActionBar.setHomeAsUpIndicator(R.drawable.ic_back)
    }

    override fun getResourceId(): Int = R.layout.setting_fragment

    override fun getTitleId(): Int = R.string.setting
}
