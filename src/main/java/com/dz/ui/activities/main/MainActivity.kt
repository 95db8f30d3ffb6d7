package com.dz.ui.activities.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import com.dz.applications.AppContext
import com.dz.commons.activities.BaseAppCompatActivity
import com.dz.commons.activities.alonefragment.AloneFragmentActivity
import com.dz.libraries.preferences.AppPreferences
import com.dz.libraries.views.textviews.ExtTextView
import com.dz.models.events.BadgeNotificationEvent
import com.dz.models.events.NewReplyEvent
import com.dz.models.events.ProfileEvent
import com.dz.models.events.ReloadProfileEvent
import com.dz.models.events.UpdateBadgeNotificationEvent
import com.dz.models.responses.AllBadgeResponse
import com.dz.models.responses.ContactResponse
import com.dz.models.responses.PayloadResponse
import com.dz.ui.R
import com.dz.ui.fragment.tabChild.child360.Child360Fragment
import com.dz.ui.fragment.tabChild.child360.attendance.AttendanceFragment
import com.dz.ui.fragment.tabChild.child360.report.ReportFragment
import com.dz.ui.fragment.tabChild.child360.report.historyreport.HistoryReportFragment
import com.dz.ui.fragment.tabContact.chat.ChatFragment
import com.dz.ui.fragment.tabContact.contact.ContactFragment
import com.dz.ui.fragment.tabHome.home.HomeFragment
import com.dz.ui.fragment.tabMore.more.MoreFragment
import com.dz.ui.fragment.tabNotification.NotificationFragment
import com.dz.utilities.AppUtility
import com.dz.utilities.delayEach
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.onesignal.OSDeviceState
import com.onesignal.OneSignal
import com.trello.rxlifecycle3.android.ActivityEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class MainActivity : BaseAppCompatActivity<IMainActivityView, IMainActivityPresenter>(), IMainActivityView,
    BottomNavigationView.OnNavigationItemSelectedListener {
    /*
       Properties
   */

    private var contactCount = 0
    private lateinit var tvNewBadge: ExtTextView
    private lateinit var tvContactBadge: ExtTextView
    private lateinit var tvNotificationBadge: ExtTextView
    lateinit var navigation: BottomNavigationView

    /*
        override function
    */

    override fun getAppSupportActionBar(): ActionBar? = supportActionBar

    override fun getAppBarLayout(): AppBarLayout? = findViewById(R.id.ablAppBarLayout)

    override fun getAppToolBar(): Toolbar? = findViewById(R.id.tbToolbar)

    override fun onBackPressed() {
        onBackPressedAction()
    }

    override fun createPresenter(): IMainActivityPresenter = MainActivityPresenter(appComponent)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forced to light mode before any view is built.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        initData()
        // Views must exist before registerOneSignal, whose badge request ends in getBadgeSuccess
        // writing to the lateinit badge views.
        initView()
        registerBus()
        registerOneSignal()
        OneSignal.clearOneSignalNotifications()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            processNotification(intent)
        }
    }

    /**
     * Runs only while the "OS" flag is not false; the flag is cleared at the end, so the same
     * intent is not handled twice (onNewIntent and initFragmentDefault both call this).
     */
    private fun processNotification(intent: Intent) {
        val token: Boolean? = AppPreferences.getValue("OS", Boolean::class, false)
        if (token == false) {
            return
        }
        val extras = intent.extras

        if (extras != null) {
            val payload = extras.getString("notification")
            val itemResponse = Gson().fromJson<PayloadResponse>(payload, PayloadResponse::class.java)
            when (itemResponse.type) {
                "attendance" -> {
                    AloneFragmentActivity.with(this).start(AttendanceFragment::class.java)
                }

                "discipline" -> {
                    // Stored globally before the screen opens, so the launched fragment can read
                    // it.
                    AppContext.isPrimaryTeacher = itemResponse.isPrimaryTeacher
                    if (itemResponse.isPrimaryTeacher) {
                        AloneFragmentActivity
                            .with(this)
                            .parameters(ReportFragment.newInstance(itemResponse.notiType))
                            .start(ReportFragment::class.java)
                    } else {
                        AloneFragmentActivity
                            .with(this)
                            .start(HistoryReportFragment::class.java)
                    }
                }

                "have_new_reply" -> {
                    // Only the topic, title, sender, child and notiType come from the payload; the
                    // other fields are left empty so ChatFragment can open the thread.
                    val contactResponse = ContactResponse(
                        0, null, null, itemResponse.topicId, itemResponse.title, null, null, null, false,
                        null, itemResponse.senderId, itemResponse.childId, itemResponse.notiType
                    )

                    AloneFragmentActivity.with(this).parameters(
                        ChatFragment.newInstance(
                            contactResponse,
                            false
                        )
                    ).start(ChatFragment::class.java)
                }
            }
        }
        // Cleared even when the payload type matched no branch, so an unknown type is dropped
        // rather than retried.
        AppPreferences.setValue("OS", false)
    }

    fun registerBus() {
        // Every subscription is disposed on DESTROY. The first four events only refresh the badge
        // counts.
        registerRxBus(
            UpdateBadgeNotificationEvent::class.java,
            bindUntilEvent(ActivityEvent.DESTROY)
        ) {
            presenter.getUnreadBadge()
        }
        registerRxBus(
            BadgeNotificationEvent::class.java,
            bindUntilEvent(ActivityEvent.DESTROY)
        ) {
            presenter.getUnreadBadge()
        }
        registerRxBus(ProfileEvent::class.java, bindUntilEvent(ActivityEvent.DESTROY)) {
            presenter.getUnreadBadge()
        }
        registerRxBus(NewReplyEvent::class.java, bindUntilEvent(ActivityEvent.DESTROY)) {
            presenter.getUnreadBadge()
        }
        // A profile reload fetches the profile but not the badges.
        registerRxBus(ReloadProfileEvent::class.java, bindUntilEvent(ActivityEvent.DESTROY)) {
            presenter.getProfile()
        }
    }

    fun initView() {
        navigation = findViewById(R.id.navigation)
        setSupportActionBar(appToolBar)
        appBarLayout?.visibility = View.GONE
        navigation.visibility = View.VISIBLE
        navigation.setOnNavigationItemSelectedListener(this)

        // Badge placement depends on item positions: index 2 carries the home count, index 1 the
        // contact count and index 3 the notification count. Reordering the menu moves the badges
        // with it.
        val menuView = navigation.getChildAt(0) as BottomNavigationMenuView
        val itemContact = menuView.getChildAt(2) as BottomNavigationItemView
        val badgeContact =
            LayoutInflater.from(this).inflate(R.layout.badge_contact, menuView, false)
        tvNewBadge = badgeContact.findViewById(R.id.contactBadge)
        itemContact.addView(badgeContact)

        val itemBell = menuView.getChildAt(1) as BottomNavigationItemView
        val badgeBell =
            LayoutInflater.from(this).inflate(R.layout.badge_contact, menuView, false)
        tvContactBadge = badgeBell.findViewById(R.id.contactBadge)
        itemBell.addView(badgeBell)

        val itemNotification = menuView.getChildAt(3) as BottomNavigationItemView
        val badgeNotification =
            LayoutInflater.from(this).inflate(R.layout.badge_notification, menuView, false)
        tvNotificationBadge = badgeNotification.findViewById(R.id.notificationBadge)
        itemNotification.addView(badgeNotification)
    }

    fun initData() {
        // Common data is fetched once after a language change, then the flag is cleared.
        if (AppContext.changeLanguage) {
            presenter.getCommon()
            AppContext.changeLanguage = false
        }
    }

    private fun registerOneSignal() {
        val status: OSDeviceState? = OneSignal.getDeviceState()
        // With no OneSignal user id yet, an empty string is sent and saved as the device token.
        val telegram: String = status?.userId ?: ""
        presenter.updatePushToken(telegram, AppContext.currentLanguage, AppUtility.timeZone(), "1.1")
        presenter.getUnreadBadge()
        //save userID
        AppContext.onesignalID = telegram
        AppPreferences.setValue("DeviceToken", telegram)
        // Defaults to true, so push stays enabled unless the preference was set to false.
        val notification: Boolean? = AppPreferences.getValue("notification", Boolean::class, true)
        OneSignal.disablePush(!notification!!)
    }

    //getBadge success
    override fun getBadgeSuccess(allBadgeResponse: AllBadgeResponse) {
        // A count of 0 hides a badge; any other value is shown as is. The response is also kept in
        // AppContext for other screens.
        if (allBadgeResponse.contactUnread == 0) {
            tvContactBadge.visibility = View.GONE
        } else {
            tvContactBadge.visibility = View.VISIBLE
            tvContactBadge.text = allBadgeResponse.contactUnread.toString()
        }
        if (allBadgeResponse.notificationUnread == 0) {
            tvNotificationBadge.visibility = View.GONE
        } else {
            tvNotificationBadge.visibility = View.VISIBLE
            tvNotificationBadge.text = allBadgeResponse.notificationUnread.toString()
        }
        if (allBadgeResponse.homeUnread == 0) {
            tvNewBadge.visibility = View.GONE
        } else {
            tvNewBadge.visibility = View.VISIBLE
            tvNewBadge.text = allBadgeResponse.homeUnread.toString()
        }
        AppContext.allBadgeResponse = allBadgeResponse
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.nav_child ->
                onNavigationItemSelectedFragment(FragmentState.CHILD)
            R.id.nav_contact ->
                onNavigationItemSelectedFragment(FragmentState.CONTACT)
            R.id.nav_home ->
                onNavigationItemSelectedFragment(FragmentState.HOME)
            R.id.nav_more ->
                onNavigationItemSelectedFragment(FragmentState.MORE)
            R.id.nav_notification ->
                onNavigationItemSelectedFragment(FragmentState.NOTIFICATION)
        }
        // Always true, so the tapped item is shown as selected even when its id matches no tab.
        return true
    }

    override fun initFragmentDefault() {
        clearStackFragment()

        // The click on the saved tab is delayed 300 ms and posted on the main thread.
        // processNotification below runs at once, so a notification screen opens before the tab is
        // selected.
        subscribeWith {
            Observable.fromCallable {}
                .delayEach(300, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // fragmentState lives in the companion, so the last tab chosen is restored
                    // whenever the default fragment is set up again.
                    when (MainActivity.fragmentState) {
                        FragmentState.CHILD -> navigation.findViewById<View>(R.id.nav_child)
                            .performClick()

                        FragmentState.CONTACT -> navigation.findViewById<View>(R.id.nav_contact)
                            .performClick()

                        FragmentState.HOME -> navigation.findViewById<View>(R.id.nav_home)
                            .performClick()

                        FragmentState.NOTIFICATION -> navigation.findViewById<View>(R.id.nav_notification)
                            .performClick()

                        FragmentState.MORE -> navigation.findViewById<View>(R.id.nav_more)
                            .performClick()
                    }
                }
        }
        processNotification(intent)
    }

    private fun onNavigationItemSelectedFragment(f: FragmentState) {
        // The back stack is cleared on every tab switch, so nested screens never survive a switch.
        clearStackFragment()
        fragmentState = f

        when (f) {
            FragmentState.CHILD -> {
                // contactCount is kept only while the contact tab is chosen; every other tab
                // resets it to 0.
                contactCount = 0
                showOrAddFragment(Child360Fragment())
            }
            FragmentState.CONTACT -> {
                showOrAddFragment(ContactFragment.newInstance(contactCount))
                // Opening contacts resets the stored "badge" count.
                AppPreferences.setValue("badge", 0)
            }
            FragmentState.HOME -> {
                contactCount = 0
                showOrAddFragment(HomeFragment())
            }
            FragmentState.NOTIFICATION -> {
                contactCount = 0
                showOrAddFragment(NotificationFragment())
            }
            FragmentState.MORE -> {
                contactCount = 0
                showOrAddFragment(MoreFragment())
            }
        }
    }

    override fun getContentViewId(): Int = R.layout.main_activity

    enum class FragmentState {
        CHILD,
        CONTACT,
        HOME,
        NOTIFICATION,
        MORE;
    }

    companion object {
        /**
         * Shared by every MainActivity instance in the process and starts on the child tab.
         */
        var fragmentState = FragmentState.CHILD
    }
}
