package com.dz.ui.fragment.tabContact.createcontact

import com.dz.commons.activities.alonefragment.AloneFragmentActivity
import com.dz.customizes.dialog.ExtDialogFragment
import com.dz.stubs.server.StubServer
import com.dz.ui.Screens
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
    fun newTopicGoesToTheCheckedParentOfTheStudent() {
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
