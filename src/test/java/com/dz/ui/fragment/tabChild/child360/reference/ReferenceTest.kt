/*
 * Robolectric tests of the referral feature against the stub server: the hub, the invite form, the
 * user's own referrals and the benefit rules. hub() signs in, starts the app, taps the referral
 * tile and waits until the list fragment's commonCrmResponse can be read without throwing. open()
 * taps a row by view id and returns the activity it starts. Results are checked in the server's
 * crm leads and in the texts each screen shows.
 */
package com.dz.ui.fragment.tabChild.child360.reference

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.dz.applications.AppContext
import com.dz.stubs.server.ApiError
import com.dz.stubs.server.StubServer
import com.dz.ui.R
import com.dz.ui.Screens
import com.dz.ui.fragment.dialog.referencedialog.ReferenceDialogFragment
import com.dz.ui.fragment.tabChild.child360.reference.ref.RefFragment
import com.dz.ui.fragment.tabChild.child360.task.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class ReferenceTest {
    private val server = StubServer.startForApp()

    @After
    fun stop() = server.stop()

    /** Starts the app for [teacher] and opens the referral hub from its tile, waiting for its CRM lists. */
    private fun hub(teacher: String): AppCompatActivity {
        Screens.signIn(server, teacher)
        val main = Screens.startApp()
        tap(main.window.decorView, main.getString(R.string.reference))
        val hub = Screens.follow(main) as AppCompatActivity
        val list = hub.supportFragmentManager.fragments.filterIsInstance<ReferenceListFragment>().single()
        // runCatching turns the read into a condition: the settle ends once reading
        // commonCrmResponse no longer throws.
        Screens.settle(hub) { runCatching { list.commonCrmResponse }.isSuccess }
        return hub
    }

    private fun open(from: AppCompatActivity, row: Int): AppCompatActivity {
        from.findViewById<View>(row).performClick()
        return Screens.follow(from) as AppCompatActivity
    }

    @Test
    fun withoutTheCrmListsTheReferralRowsOpenNothing() {
        // The CRM route is made to throw a 500 ApiError, so the lists never load and the hub shows
        // the error text instead.
        server.on("GET leadMarketing/lms/getCommonCrm") { throw ApiError("Lỗi máy chủ", 500, 500) }
        val hub = hub("T1")
        Screens.settle(hub) { "Lỗi máy chủ" in Screens.dialogTexts(hub) }
        hub.findViewById<View>(R.id.llRef).performClick()
        hub.findViewById<View>(R.id.llListRef).performClick()
        // With no CRM lists, neither row tap queues an activity.
        assertNull(shadowOf(hub).nextStartedActivity)
    }

    @Test
    fun promoOpensTheReferralHubAndMyReferralsShowTheirCrmStatusNames() {
        // The flag is set before the app starts, so the promo dialog appears on the main screen.
        AppContext.isFirstShowRefDialog = true
        Screens.signIn(server, "T1")
        val main = Screens.startApp() as AppCompatActivity
        Screens.settle(main) { main.supportFragmentManager.fragments.any { it is ReferenceDialogFragment } }
        val promo = main.supportFragmentManager.fragments.filterIsInstance<ReferenceDialogFragment>().single()
        promo.binding.ivImage.performClick()
        val hub = Screens.follow(main) as AppCompatActivity
        assertTrue(Screens.texts(hub.window.decorView).containsAll(listOf(hub.getString(R.string.invite_ref),
            hub.getString(R.string.benefit), hub.getString(R.string.status_ref))))
        val list = hub.supportFragmentManager.fragments.filterIsInstance<ReferenceListFragment>().single()
        Screens.settle(hub) { runCatching { list.commonCrmResponse }.isSuccess }
        // The status names are checked in the order the CRM response lists them.
        assertEquals(listOf("Mới", "Đã liên hệ", "Đã nhập học"), list.commonCrmResponse.status.map { it.name })

        val mine = open(hub, R.id.llListRef)
        Screens.settle(mine) { "Ngô Bảo Châu" in Screens.texts(mine.window.decorView) }
        // The expected created date is twelve days before now, at 86,400,000 ms per day, written
        // as dd/MM/yyyy.
        val created = SimpleDateFormat("dd/MM/yyyy").format(Date(System.currentTimeMillis() - 12 * 86_400_000L))
        assertTrue(Screens.texts(mine.window.decorView).containsAll(listOf("Ngô Bảo Châu", created, "DEW Cầu Giấy", "Đã liên hệ")))
    }

    @Test
    fun inviteWantsNameAndPhoneThenSendsTheLeadToMyCampusAndTheCrmRefusesTheSameLeadAgain() {
        val invite = open(hub("T2"), R.id.llRef)
        val form = invite.supportFragmentManager.fragments.filterIsInstance<RefFragment>().single()
        // T2's campus is filled in before the user types anything.
        assertEquals("GIS Long Biên", form.binding.etPlace.getContent())
        form.binding.btnSubmit.performClick()
        Screens.settle(invite)
        // Submitting the empty form shows the required-field text twice. The server still holds
        // its single lead.
        assertEquals(2, Screens.texts(form.binding.root).count { it == invite.getString(R.string.edit_text_app_required) })
        assertEquals(1, server.db.getAsJsonObject("crm").getAsJsonArray("leads").size())

        form.binding.etName.getEdittext().setText("Lê Minh Anh")
        form.binding.etPhone.getEdittext().setText("0912000333")
        form.binding.etStudyType.performClick()
        Screens.settle(invite)
        // The last DialogFragment is the study-type picker. Both types are tapped and then the
        // done button.
        val types = invite.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last().dialog!!.window!!.decorView
        tap(types, "Tiểu học")
        tap(types, "Trung học")
        tap(types, invite.getString(R.string.ext_done))
        Screens.settle(invite)
        form.binding.btnSubmit.performClick()
        Screens.settle(invite) { invite.getString(R.string.crm_request_success) in Screens.dialogTexts(invite) }
        val lead = server.db.getAsJsonObject("crm").getAsJsonArray("leads").last().asJsonObject
        // Two chosen types are sent joined by a comma as "TY2,TY3". The department is CP2 and the
        // userId is the signed-in T2.
        assertEquals(listOf("Lê Minh Anh", "0912000333", "CP2", "TY2,TY3", "T2"),
            listOf("name", "phoneNumber", "department", "studyType", "userId").map { lead[it].asString })
        // Closing the success dialog finishes the invite activity.
        tap(invite.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last().dialog!!.window!!.decorView, invite.getString(R.string.close))
        Screens.settle(invite)
        assertTrue(invite.isFinishing)

        // A second form is opened directly with the first form's CRM response and sent the same
        // name and phone without a study type.
        val again = Screens.open(RefFragment::class.java, RefFragment.newInstance(form.commonCrmResponse))
        val second = again.supportFragmentManager.fragments.filterIsInstance<RefFragment>().single()
        second.binding.etName.getEdittext().setText("Lê Minh Anh")
        second.binding.etPhone.getEdittext().setText("0912000333")
        second.binding.btnSubmit.performClick()
        Screens.settle(again) { again.getString(R.string.duplicate_lead) in Screens.dialogTexts(again) }
        assertTrue(again.getString(R.string.duplicate_lead) in Screens.dialogTexts(again))
        assertFalse(again.isFinishing)
        // The server refuses the repeat: the duplicate message shows, the form stays open and
        // there are still two leads.
        assertEquals(2, server.db.getAsJsonObject("crm").getAsJsonArray("leads").size())
    }

    @Test
    fun benefitsShowMySchoolsRulesWithTheFirstOpenAndATapOpensAnother() {
        val benefit = open(hub("T1"), R.id.llBenefit)
        Screens.settle(benefit) { "Điều kiện" in Screens.texts(benefit.window.decorView) }
        val now = Screens.texts(benefit.window.decorView)
        // startsWith is used because the rule line goes on past the given date prefix.
        assertTrue(now.any { it.startsWith(benefit.getString(R.string.rule_ref_time, "Áp dụng từ 01/08/")) })
        assertTrue("Mỗi học sinh nhập học nhờ giới thiệu được thưởng 2.000.000đ." in now)
        // The conditions text stays hidden until its heading is tapped.
        assertFalse("Học sinh hoàn tất thủ tục nhập học và đóng học phí kỳ đầu." in now)
        tap(benefit.window.decorView, "Điều kiện")
        Screens.settle(benefit)
        assertTrue("Học sinh hoàn tất thủ tục nhập học và đóng học phí kỳ đầu." in Screens.texts(benefit.window.decorView))
    }
}
