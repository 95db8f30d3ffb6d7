package com.dz.ui.fragment.tabContact

import com.dz.stubs.server.StubServer
import com.dz.ui.Screens
import com.dz.ui.fragment.tabContact.classContact.ClassContactFragment
import com.dz.ui.fragment.tabContact.contact.ContactFragment
import com.dz.ui.fragment.tabContact.schoolcontact.SchoolContactFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContactBoxesTest {
    private val server = StubServer.startForApp()

    @After
    fun stop() = server.stop()

    @Test
    fun contactTabListsTheReceivedAndTheAssignedThreadsInTheirTabs() {
        Screens.signIn(server, "T1")
        val activity = Screens.open(ContactFragment::class.java, ContactFragment.newInstance(0).arguments)
        val contact = activity.supportFragmentManager.fragments.filterIsInstance<ContactFragment>().single()
        fun titles(box: Class<out SchoolContactFragment>) = contact.childFragmentManager.fragments.filterIsInstance(box)
            .singleOrNull { it.javaClass == box }?.rvNotification?.items.orEmpty().map { it?.title }
        Screens.settle(activity) { titles(ClassContactFragment::class.java).isNotEmpty() }

        assertEquals(listOf("Xin phép cho con nghỉ học"), titles(SchoolContactFragment::class.java))
        assertEquals(listOf("Góp ý về bài tập về nhà"), titles(ClassContactFragment::class.java))
    }
}
