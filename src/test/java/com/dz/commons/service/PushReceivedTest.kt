/*
 * Robolectric tests of pushes that arrive while the app is open, against a stub server. Each test
 * opens the main screen on one tab as teacher T1 and uses `serverAdds` to edit the server's JSON
 * store as if someone else had written. It then fires the push and uses `Screens.settle` to wait
 * until the screen shows the new data. The tests cover a reply reaching an open chat and the
 * received box, a reply reloading the sent box, and another push type reloading the notification
 * list and its badge.
 */
package com.dz.commons.service

import android.widget.TextView
import com.dz.models.responses.ContactResponse
import com.dz.stubs.server.StubServer
import com.dz.ui.R
import com.dz.ui.Screens
import com.dz.ui.activities.main.MainActivity
import com.dz.ui.fragment.tabContact.chat.ChatFragment
import com.dz.ui.fragment.tabContact.contact.ContactFragment
import com.dz.ui.fragment.tabContact.studentcontact.StudentContactFragment
import com.dz.ui.fragment.tabNotification.NotificationFragment
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PushReceivedTest {
    private val server = StubServer.startForApp()

    @After
    fun stop() = server.stop()

    /**
     * Signs in as T1 and opens the main screen on the given bottom tab.
     */
    private fun main(tab: Int): MainActivity = Screens.openTab(server, "T1", tab)

    /** What the server holds once someone else has written: [item] added to the list [key] (of thread [thread]). */
    private fun serverAdds(key: String, item: String, thread: String? = null) {
        // With no thread, `key` names a top-level array; otherwise the array is taken from the one
        // thread whose id matches, and `single` fails if that id is missing or repeated.
        val list = if (thread == null) server.db.getAsJsonArray(key)
        else server.db.getAsJsonArray("threads").map { it.asJsonObject }.single { it["id"].asString == thread }.getAsJsonArray(key)
        // The item is parsed from its JSON text before it is added to the list.
        list.add(JsonParser().parse(item))
    }

    @Test
    fun replyPushAppendsToTheOpenChatAndReloadsTheReceivedBox() {
        val main = main(R.id.nav_contact)
        val chat = Screens.open(ChatFragment::class.java, ChatFragment.newInstance(
            ContactResponse(0, null, null, "K1", "Xin phép cho con nghỉ học", null, null, null, false, null, "P3", "HS003", 0), false))
        // Waits until the chat has loaded its text, so the push reaches a chat that is already
        // filled.
        Screens.settle(chat) { Screens.texts(chat.window.decorView).isNotEmpty() }

        // The server holds the message before the push arrives, so any reload finds it.
        serverAdds("messages", """{"id":"M9","from":"P3","content":"Cảm ơn cô","createAt":"2026-01-01T00:00:00.000Z","type":"","file":[]}""", "K1")
        Screens.push("""{"type":"have_new_reply","topicId":"K1","notiType":0,"title":"Xin phép cho con nghỉ học","senderId":"P3",
            "childId":"HS003","content":{"id":"M9","content":"Cảm ơn cô","isOther":true,"createAt":"2026-01-01T00:00:00.000Z","type":"","file":[]}}""")
        Screens.settle(chat) { "Cảm ơn cô" in Screens.texts(chat.window.decorView) }
        // The reply also has to show on the main screen behind the chat, which is where the
        // received box list is.
        Screens.settle(main) { "Cảm ơn cô" in Screens.texts(main.window.decorView) }

        assertTrue("Cảm ơn cô" in Screens.texts(chat.window.decorView))
        assertTrue(Screens.texts(main.window.decorView).toString(), "Cảm ơn cô" in Screens.texts(main.window.decorView))
    }

    /**
     * The sent box reloads on a reply to a sent topic (notiType 2) whose childId is the current child's; the teacher app
     * has no current child, so only a payload with a null childId reloads it.
     */
    @Test
    fun replyPushOnASentTopicReloadsTheSentBox() {
        val main = main(R.id.nav_contact)
        val contact = main.supportFragmentManager.fragments.filterIsInstance<ContactFragment>().single()
        // The sent box list is found inside ContactFragment's child fragments, and the wait
        // ensures its first load has finished.
        val sent = contact.childFragmentManager.fragments.filterIsInstance<StudentContactFragment>().single().rvNotification
        Screens.settle(main) { sent.items.orEmpty().isNotEmpty() }

        // The message is dated far ahead, so it is the newest one on the thread.
        serverAdds("messages", """{"id":"M9","from":"P2","content":"Em đã xem ạ","createAt":"2099-01-01T00:00:00.000Z","type":"","file":[]}""", "K3")
        Screens.push("""{"type":"have_new_reply","topicId":"K3","notiType":2,"title":"Kết quả học tập của Bảo","senderId":"T1",
            "childId":null,"content":{"id":"M9","content":"Em đã xem ạ","isOther":true,"createAt":"2099-01-01T00:00:00.000Z","type":"","file":[]}}""")
        // The reload counts as done once the first row's description is the new reply.
        Screens.settle(main) { sent.items?.firstOrNull()?.description == "Em đã xem ạ" }

        assertEquals("Em đã xem ạ", sent.items!![0]!!.description)
    }

    @Test
    fun otherPushReloadsTheNotificationListAndItsBadge() {
        val main = main(R.id.nav_notification)
        // An unread news item is added for T1.
        serverAdds("notifications", """{"id":5,"teacher":"T1","title":"Họp hội đồng","content":"Họp lúc 15h","createAt":"2099-01-01T00:00:00.000Z",
            "isRead":false,"type":"news","topicId":"","url":""}""")

        Screens.push("""{"type":"news","title":"Họp hội đồng"}""")
        val list = main.supportFragmentManager.fragments.filterIsInstance<NotificationFragment>().single().rvNotification
        // The wait ends only when the list has four rows and the badge reads "3", so both the list
        // and the badge must have reloaded.
        Screens.settle(main) { list.itemCount == 4 && main.findViewById<TextView>(R.id.notificationBadge).text == "3" }

        // The new notification is the first row.
        assertEquals("Họp hội đồng", list.items[0].title)
        assertEquals("3", main.findViewById<TextView>(R.id.notificationBadge).text.toString())
    }
}
