/*
 * Robolectric tests cover the settings screen opened from the More tab for T1. One test changes
 * the language through the key/value dialog and follows the main screen started again. The other
 * flips the push switch and checks both the stored preference and what was queued for OneSignal.
 * settings returns the main activity along with the settings activity it started, found with
 * Screens.follow.
 */
package com.dz.ui.fragment.tabMore.setting

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.dz.commons.activities.alonefragment.AloneFragmentActivity
import com.dz.libraries.preferences.AppPreferences
import com.dz.stubs.server.StubServer
import com.dz.ui.R
import com.dz.ui.Screens
import com.dz.ui.activities.main.MainActivity
import com.dz.ui.fragment.tabMore.more.MoreFragment
import com.dz.ui.fragment.tabNotification.NotificationFragment
import com.onesignal.OneSignal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val server = StubServer.startForApp()

    @After
    fun stop() = server.stop()

    /** Main screen → more tab → settings, as the app opens it. */
    private fun settings(): Pair<MainActivity, AloneFragmentActivity> {
        val main = Screens.openTab(server, "T1", R.id.nav_more) { it.findViewById<View>(R.id.mvSetting) != null }
        main.findViewById<View>(R.id.mvSetting).performClick()
        return main to Screens.follow(main) as AloneFragmentActivity
    }

    @Test
    @Config(qualifiers = "vi") // the device's own language is not the one chosen
    fun choosingEnglishRestartsTheMainScreenInEnglishWithEnglishCommons() {
        val (_, settings) = settings()
        settings.findViewById<View>(R.id.llLanguage).performClick()
        Screens.settle(settings) { Screens.dialogTexts(settings).contains("English") }
        // Exactly one DialogFragment is expected; its row whose text is English is the one tapped.
        val list = settings.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.rvKeyValuePair)
        (0 until list.childCount).map { list.getChildAt(it) as TextView }.single { it.text == "English" }.performClick()

        // Choosing a language starts a new MainActivity from the settings screen, which is
        // followed from here on.
        val main = Screens.follow(settings) as MainActivity
        Screens.settle(main) { main.supportFragmentManager.fragments.any { it is MoreFragment } }
        main.findViewById<View>(R.id.nav_notification).performClick()
        fun header() = main.supportFragmentManager.fragments.filterIsInstance<NotificationFragment>().singleOrNull()
            ?.view?.findViewById<TextView>(R.id.tvContent)?.text.toString()
        // The notification tab's header must now show the English string.
        Screens.settle(main) { header() == "Have a productive day!" }
        assertEquals("Have a productive day!", header())
        assertTrue(Screens.texts(main.window.decorView).toString(), Screens.texts(main.window.decorView).containsAll(listOf("Notifications", "More")))
        // The chosen language is also saved on the server, in the first teacher row.
        assertEquals("en", server.db.getAsJsonArray("teachers")[0].asJsonObject["language"].asString)
    }

    @Test
    fun pushSwitchIsStoredAndTurnsOneSignalsPushOffAndOn() {
        val (_, settings) = settings()
        val switch = settings.findViewById<SwitchCompat>(R.id.switchNotification)
        assertTrue(switch.isChecked)

        switch.performClick()
        // The default passed to getValue is the opposite of the expected value, so a missing key
        // would fail the check.
        assertEquals(false, AppPreferences.getValue("notification", Boolean::class, true))
        // Turning push off queues disablePush(true); turning it back on queues false.
        assertEquals(true, lastDisablePush())
        switch.performClick()
        assertEquals(true, AppPreferences.getValue("notification", Boolean::class, false))
        assertEquals(false, lastDisablePush())
    }

    /** The argument of the last OneSignal.disablePush call: with no OneSignal server to send its remote params, the
     * call waits in OneSignal's queue for them (a PendingTaskRunnable around OneSignal's own Runnable). */
    private fun lastDisablePush(): Boolean {
        // Walks from the object's class up through its superclasses to the first that declares the
        // named field, makes it accessible and reads it; firstNotNullOf throws if no class
        // declares it.
        fun Any.field(name: String): Any = generateSequence<Class<*>>(javaClass) { it.superclass }
            .firstNotNullOf { c -> c.declaredFields.firstOrNull { it.name == name } }.apply { isAccessible = true }.get(this)
        // The field is static, so it is read with a null receiver.
        val controller = OneSignal::class.java.getDeclaredField("taskRemoteController").apply { isAccessible = true }.get(null)
        // Takes the last queued task, unwraps its inner Runnable and reads the captured disable
        // flag.
        return (controller.field("taskQueueWaitingForInit") as java.util.Queue<*>).last()!!.field("innerTask").field("val\$disable") as Boolean
    }
}
