package com.dz.ui.fragment.tabContact

import android.app.Activity
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.dz.libraries.views.recyclerviews.ExtRecyclerView
import com.dz.models.responses.ContactResponse
import com.dz.stubs.server.StubServer
import com.dz.ui.R
import com.dz.ui.Screens
import com.dz.ui.fragment.tabContact.chat.ChatFragment
import com.dz.ui.fragment.tabContact.contact.ContactFragment
import com.dz.ui.fragment.tabContact.createcontact.CreateContactFragment
import com.dz.ui.fragment.tabContact.schoolcontact.SchoolContactFragment
import com.dz.ui.fragment.tabContact.studentcontact.StudentContactFragment
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContactBoxesTest {
    private val server = StubServer.startForApp()
    private lateinit var main: Activity
    private lateinit var contact: ContactFragment

    @After
    fun stop() = server.stop()

    /** T1 starts the app and taps the contact tab; waits for the three boxes to fill. */
    private fun openContactTab() {
        main = Screens.openTab(server, "T1", R.id.nav_contact) { m -> m.supportFragmentManager.fragments.any { it is ContactFragment } }
        contact = (main as AppCompatActivity).supportFragmentManager.fragments.filterIsInstance<ContactFragment>().single()
        Screens.settle(main) { (0..2).all { titles(it).isNotEmpty() } }
    }

    /** The list of box 0 received, 1 assigned or 2 sent. */
    private fun list(box: Int): ExtRecyclerView<ContactResponse, *> = contact.childFragmentManager.fragments.let { pages ->
        if (box == 2) pages.filterIsInstance<StudentContactFragment>().single().rvNotification
        else pages.filterIsInstance<SchoolContactFragment>().single { it.box == box }.rvNotification
    }
    private fun titles(box: Int) = list(box).items.orEmpty().map { it?.title }
    private fun rows(box: Int) = list(box).findViewById<RecyclerView>(com.dz.libraries.R.id.rvRecyclerView)
    private fun badge(tab: Int) = Screens.texts(contact.binding.tlTabLayout.getTabAt(tab)!!.customView).drop(1)

    @Test
    fun contactTabListsTheThreeBoxesSearchesThemAndOpensAThread() {
        openContactTab()
        assertEquals(listOf("Xin phép cho con nghỉ học"), titles(0))
        assertEquals(listOf("Góp ý về bài tập về nhà"), titles(1))
        assertEquals(listOf("Kết quả học tập của Bảo"), titles(2))
        assertTrue(Screens.texts(rows(0)).contains("Hoàng Văn Nam"))
        assertTrue(Screens.texts(rows(1)).containsAll(listOf("Lê Văn Hùng", "Ban giám hiệu")))
        assertTrue(Screens.texts(rows(2)).contains("Phạm Thu Hương"))
        assertEquals(listOf("1"), badge(0))
        assertEquals(listOf("1"), badge(1))
        // The header's line shows the school's status; the search box shows none of it.
        val status = "Chúc thầy cô một ngày làm việc hiệu quả!"
        assertTrue(status in Screens.texts(contact.view) && status !in Screens.texts(contact.binding.edtSearch))

        contact.binding.edtSearch.edittext.setText("Linh")
        contact.binding.edtSearch.edittext.onEditorAction(EditorInfo.IME_ACTION_DONE)
        Screens.settle(main) { titles(2).isEmpty() && titles(1).isEmpty() && titles(0).isNotEmpty() }
        assertEquals(listOf("Xin phép cho con nghỉ học"), titles(0))
        assertEquals(listOf<String>(), titles(1) + titles(2))

        rows(0).getChildAt(0).performClick()
        val chat = Screens.follow(main) as AppCompatActivity
        val thread = chat.supportFragmentManager.fragments.filterIsInstance<ChatFragment>().single()
        Screens.settle(chat) { thread.rvChat.itemCount == 2 }
        assertTrue(Screens.texts(thread.view).contains("Cảm ơn cô."))
    }

    @Test
    fun theSentBoxAsksForTheNextPageAtTheEndOfAFullOne() {
        val threads = server.db.getAsJsonArray("threads")
        val sent = threads[2] as JsonObject
        repeat(21) { threads.add(sent.deepCopy().apply { addProperty("id", "X$it"); addProperty("title", "Chủ đề $it") }) }
        openContactTab()
        Screens.settle(main) { titles(2).size == 20 }

        rows(2).scrollBy(0, 100_000)
        Screens.settle(main) { titles(2).size == 22 }
        assertEquals(22, titles(2).toSet().size)
    }

    @Test
    fun markingTheReceivedBoxReadClearsItsBadgeOnly() {
        openContactTab()
        fun marked() = rows(0).getChildAt(0)?.findViewById<View>(R.id.notificationsBadge)?.isShown
        assertEquals(true, marked())
        contact.tabStrip.getChildAt(0).performLongClick()
        assertTrue(contact.powerMenu.isShowing)
        contact.powerMenu.menuListView.performItemClick(null, 0, 0)
        // The box reloads: wait for its rows, not the loading row
        Screens.settle(main) { badge(0).isEmpty() && badge(1).isNotEmpty() && titles(0).isNotEmpty() && null !in titles(0) }

        assertEquals(listOf<String>(), badge(0))
        assertEquals(listOf("1"), badge(1))
        assertEquals(listOf("Xin phép cho con nghỉ học"), titles(0))
        Screens.settle(main) { marked() == false }
        assertEquals(false, marked())
    }

    @Test
    fun markingReadWithAnExpiredSessionShowsTheServersMessage() {
        openContactTab()
        server.tokens.clear()
        contact.tabStrip.getChildAt(1).performLongClick()
        contact.powerMenu.menuListView.performItemClick(null, 0, 0)
        Screens.settle(main) { Screens.dialogTexts(main).isNotEmpty() }

        assertTrue(Screens.dialogTexts(main).contains("Phiên đăng nhập đã hết hạn"))
        assertEquals(listOf("1"), badge(1))
    }

    @Test
    fun aNewTopicToAClassFromTheContactTabAppearsInTheSentBox() {
        openContactTab()
        contact.binding.ivNewQuestion.performClick()
        val create = Screens.follow(main) as AppCompatActivity
        val form = create.supportFragmentManager.fragments.filterIsInstance<CreateContactFragment>().single()
        form.binding.etSelect.performClick()
        Screens.choose(create, form.getString(R.string.choose_class))
        form.binding.etSelectClassOrStudent.performClick()
        Screens.choose(create, "10A1")
        form.binding.etTitle.setContent("Lịch họp lớp")
        form.binding.edtNote.setText("Họp vào thứ Bảy.")
        form.binding.btnCreate.performClick()
        Screens.settle(main) { create.isFinishing && titles(2).size == 2 }

        assertEquals(2, contact.binding.vpViewPager.currentItem)
        assertEquals(listOf("Lịch họp lớp", "Kết quả học tập của Bảo"), titles(2))
        assertTrue(Screens.texts(rows(2)).containsAll(listOf("10A1", "Họp vào thứ Bảy.")))
    }
}
