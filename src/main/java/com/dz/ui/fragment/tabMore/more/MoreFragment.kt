/*
 * Shows the account tab: it fills the name, birth date, job and avatar from the cached profile,
 * and wires rows to logout, two hotline dials, settings and a hidden info dialog. Logout asks for
 * confirmation, then hands the request to the presenter, which calls logOutSuccess to restart at
 * sign-in. The presenter is built from appComponent in createPresenter.
 */
package com.dz.ui.fragment.tabMore.more

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dz.applications.AppContext
import com.dz.commons.activities.alonefragment.AloneFragmentActivity
import com.dz.commons.fragments.BaseMvpFragment
import com.dz.customizes.dialog.ExtDialogFragment
import com.dz.libraries.utilities.IntentUtility
import com.dz.models.events.ProfileEvent
import com.dz.ui.R
import com.dz.ui.activities.signin.SignInActivity
import com.dz.ui.databinding.MoreFragmentBinding
import com.dz.ui.fragment.tabMore.setting.SettingsFragment
import com.dz.utilities.AppUtility
import com.dz.utilities.google.GoogleHelper
import com.dz.utilities.google.GoogleListener
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.trello.rxlifecycle3.android.FragmentEvent

class MoreFragment : BaseMvpFragment<IMoreView, IMorePresenter>(), IMoreView {

    /**
     * Set in onCreateView; initView and the bus handler read it, so they must run after the view
     * is inflated.
     */
    lateinit var binding: MoreFragmentBinding
    /**
     * Created at the end of initView; the logout confirm action calls it.
     */
    lateinit var mGoogleHelper: GoogleHelper

    /**
     * Avatar tap counter for adminMode; after each dialog it goes back to 1, not 0.
     */
    private var count = 0

    override fun createPresenter(): IMorePresenter {
        return MorePresenter(appComponent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        binding = MoreFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    fun registerBus() {
        // Refreshes the header from AppContext.profileResponse on each ProfileEvent; the
        // subscription ends at DESTROY_VIEW, so the handler stops before the binding's view is
        // gone.
        registerRxBus(ProfileEvent::class.java, bindUntilEvent(FragmentEvent.DESTROY_VIEW)) {
            binding.tvName.text = AppContext.profileResponse?.fullName
            binding.tvBod.text = AppContext.profileResponse?.dob
            binding.tvJob.text = AppContext.profileResponse?.job

            AppUtility.loadGlide(
                mActivity,
                AppContext.profileResponse?.avatar,
                AppUtility.logo, binding.ivAvatar
            )
        }
    }

    private fun initView() {
        // Click
        binding.mvLogout.setOnClickListener { logout() }
        binding.mvCallIT.setOnClickListener { callIT() }
        binding.mvCallSchool.setOnClickListener { callSchool() }
        binding.mvSetting.setOnClickListener { goSetting() }
        binding.ivAvatar.setOnClickListener { adminMode() }

        binding.tvVersion.text = "1.1"

        // A null profile or field leaves the text view empty.
        binding.tvName.text = AppContext.profileResponse?.fullName
        binding.tvBod.text = AppContext.profileResponse?.dob
        binding.tvJob.text = AppContext.profileResponse?.job

        AppUtility.loadGlide(
            mActivity,
            AppContext.profileResponse?.avatar,
            AppUtility.logo, binding.ivAvatar
        )

        // The sign-out and sign-in success callbacks are empty; only sign-in failures are logged.
        mGoogleHelper = GoogleHelper(object : GoogleListener {
            override fun onGoogleAuthSignOut() {

            }

            override fun onSignInFailed(error: String) {
                Log.e("error login", error)
            }

            override fun onSignInSuccess(account: GoogleSignInAccount) {

            }
        }, mActivity)
    }

    override fun logOutSuccess() {
        var intent = Intent(mActivity, SignInActivity::class.java)
        // CLEAR_TASK with NEW_TASK drops every activity in the current task, so Back from sign-in
        // cannot return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    override fun getResourceId(): Int {
        return R.layout.more_fragment
    }

    fun logout() {
        // Confirm starts the server logout and then the Google sign-out without waiting for the
        // request, which finishes asynchronously and drives logOutSuccess. Cancel changes nothing.
        ExtDialogFragment(
            getString(R.string.logout_confirm),
            getString(R.string.logout),
            type = ExtDialogFragment.DIALOG_TYPE.UNHAPPY,
            {
                presenter.logout()

                //Google logout
                mGoogleHelper.signOutWithOutListener()
            },
            {
                //Do nothing
            }
        ).show(supportFragmentManager, null)
    }

    fun callIT() {
        // Skips the dial when the fragment has no context; a null hotline becomes an empty string.
        context?.let {
            it.startActivity(
                IntentUtility.getDialIntent(
                    AppContext.commonResponse?.hotlineIT ?: ""
                )
            )
        }
    }

    fun callSchool() {
        context?.let {
            it.startActivity(
                IntentUtility.getDialIntent(
                    AppContext.commonResponse?.hotlineSchool ?: ""
                )
            )
        }
    }

    fun goSetting() {
        AloneFragmentActivity.with(mActivity)
            .start(SettingsFragment::class.java)
    }

    fun adminMode() {
        // The dialog shows on the third tap, and after that on every second one: taps 1, 2 and 3
        // show it and set count to 1, then taps 4 and 5 show it again.
        count++
        if (count == 3) {
            count = 1

            ExtDialogFragment(
                "OneSignal: ${AppContext.onesignalID}" + "\n" +
                        "UserId: ${AppContext.profileResponse?.id}" + "\n" +
                        "ChildId: ${AppContext.children?.id}",
                "",
                type = ExtDialogFragment.DIALOG_TYPE.HAPPY,
                {

                },
                {

                }
            ).show(supportFragmentManager, null)
        }
    }
}
