/*
 * Robolectric test of tapping pushes while the main screen is running, against a stub server.
 * `open` fires a push as opened, takes the intent the app started and checks that it targets
 * MainActivity. It then passes the intent to the private `onNewIntent`, as the system does for a
 * running activity. `opened` reads the next activity the main screen started and pulls the
 * fragment class and bundle from its extras. The test checks the screen chosen for each push type,
 * the primary-teacher flag taken from the payload, and that delivering the same intent twice opens
 * nothing.
 */
package com.dz.commons.service

import android.content.Intent
import com.dz.applications.AppContext
import com.dz.stubs.server.StubServer
import com.dz.ui.Screens
import com.dz.ui.activities.main.MainActivity
import com.dz.ui.fragment.tabChild.child360.attendance.AttendanceFragment
import com.dz.ui.fragment.tabChild.child360.report.ReportFragment
import com.dz.ui.fragment.tabChild.child360.report.historyreport.HistoryReportFragment
import com.dz.ui.fragment.tabContact.chat.ChatFragment
import com.dz.models.responses.ContactResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushOpenedTest {
    private val server = StubServer.startForApp()

    @After
    fun stop() = server.stop()

    /** Taps a push: the intent the app's handler starts, handed to the running main screen as the system does. */
    private fun open(main: MainActivity, data: String): Intent {
        Screens.push(data, opened = true)
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component?.className)
        deliver(main, intent)
        return intent
    }

    private fun deliver(main: MainActivity, intent: Intent) {
        // `onNewIntent` is not public, so it is reached through reflection.
        MainActivity::class.java.getDeclaredMethod("onNewIntent", Intent::class.java).apply { isAccessible = true }.invoke(main, intent)
    }

    /** The fragment class and parameters of the screen the main screen opened next, if any. */
    private fun opened(main: MainActivity) = shadowOf(main).nextStartedActivity?.extras?.let { extras ->
        extras.keySet().map { extras.get(it) }.let { v -> v.filterIsInstance<Class<*>>().single() to v.filterIsInstance<android.os.Bundle>().singleOrNull() }
    }

    @Test
    fun tappedPushOpensTheScreenOfItsTypeOnce() {
        Screens.signIn(server, "T1")
        val main = Screens.startApp() as MainActivity

        open(main, """{"type":"attendance"}""")
        assertEquals(AttendanceFragment::class.java, opened(main)?.first)

        open(main, """{"type":"discipline","isPrimaryTeacher":true,"notiType":2}""")
        val report = opened(main)!!
        // A discipline push from a primary teacher with notiType 2 opens ReportFragment, whose
        // "TAG" argument is 2.
        assertEquals(ReportFragment::class.java to 2, report.first to report.second?.getInt("TAG"))
        assertEquals(true, AppContext.isPrimaryTeacher)

        open(main, """{"type":"discipline","isPrimaryTeacher":false,"notiType":0}""")
        // The same push with `isPrimaryTeacher` false opens HistoryReportFragment, and the flag is
        // stored as false.
        assertEquals(HistoryReportFragment::class.java, opened(main)?.first)
        assertEquals(false, AppContext.isPrimaryTeacher)

        val reply = open(main, """{"type":"have_new_reply","topicId":"K3","title":"Kết quả học tập của Bảo","senderId":"T1","childId":"HS002","notiType":2}""")
        val chat = opened(main)!!
        val thread = chat.second!!.getSerializable("notificationResponse") as ContactResponse
        assertEquals(ChatFragment::class.java, chat.first)
        // Each payload field is copied into the ContactResponse passed under
        // "notificationResponse".
        assertEquals(listOf("K3", "Kết quả học tập của Bảo", "T1", "HS002", 2), listOf(thread.id, thread.title, thread.senderId, thread.childId, thread.notiType))

        // the same intent again (the OS flag was cleared): nothing opens
        deliver(main, reply)
        // No new activity was started, so `opened` returns null.
        assertNull(opened(main))
    }
}
