package com.dz.ui.fragment.tabContact.createcontact

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dz.commons.activities.alonefragment.AloneFragmentActivity
import com.dz.customizes.dialog.ExtDialogFragment
import com.dz.models.responses.ContactResponse
import com.dz.stubs.server.StubServer
import com.dz.stubs.server.s
import com.dz.ui.R
import com.dz.ui.Screens
import com.dz.ui.fragment.tabContact.chat.ChatFragment
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CreateContactFragmentTest {
    private val server = StubServer.startForApp()

    @After
    fun stop() = server.stop()

    private fun threads() = server.db.getAsJsonArray("threads").map { it as JsonObject }

    /** Opened from a student's attendance row, as DetailAttendanceFragment does, with title and content filled in. */
    private fun openForStudent(): Pair<AloneFragmentActivity, CreateContactFragment> {
        Screens.signIn(server, "T1")
        val activity = Screens.open(CreateContactFragment::class.java, CreateContactFragment.newInstance("HS003"))
        val fragment = activity.supportFragmentManager.fragments.single() as CreateContactFragment
        Screens.settle(activity) { fragment.binding.rvParent.childCount == 2 }
        fragment.binding.etTitle.setContent("Họp phụ huynh")
        fragment.binding.edtNote.setText("Mời phụ huynh đến họp lớp.")
        return activity to fragment
    }

    @Test
    fun newTopicGoesToTheCheckedParentOfTheStudentAndOpensWithItsContent() {
        val (activity, fragment) = openForStudent()
        assertEquals("Hoàng Khánh Linh - HS003", fragment.binding.etSelectClassOrStudent.content)

        fragment.binding.rvParent.getChildAt(1).performClick()
        fragment.binding.btnCreate.performClick()
        Screens.settle(activity) { activity.isFinishing }

        val topic = threads().last()
        assertEquals("Họp phụ huynh", topic.get("title").asString)
        assertEquals("HS003", topic.get("childId").asString)
        assertEquals("Đặng Thị Mai", topic.get("receiver").asString)
        assertTrue(activity.isFinishing)

        // Opened from the sent box, its first message (the teacher's own, on the right) shows the content.
        val item = ContactResponse(id = topic.s("id"), title = topic.s("title"), senderId = topic.s("senderId"), childId = topic.s("childId"), notiType = 2)
        val chatActivity = Screens.open(ChatFragment::class.java, ChatFragment.newInstance(item, true))
        val rows = chatActivity.findViewById<RecyclerView>(com.dz.libraries.R.id.rvRecyclerView)
        Screens.settle(chatActivity) { rows.childCount == 1 }
        val content = rows.getChildAt(0).findViewById<TextView>(R.id.tvChatContentR)
        assertEquals(View.VISIBLE, content.visibility)
        assertEquals("Mời phụ huynh đến họp lớp.", content.text.toString())
    }

    @Test
    fun withNoParentCheckedNothingIsSent() {
        val (activity, fragment) = openForStudent()
        val before = threads().size

        fragment.binding.btnCreate.performClick()
        Screens.settle(activity) { activity.supportFragmentManager.fragments.any { it is ExtDialogFragment } }

        assertEquals(before, threads().size)
        assertTrue(activity.supportFragmentManager.fragments.any { it is ExtDialogFragment })
    }
}
