/*
 * Robolectric tests cover signing out as T2 from the More tab: the shared signOut walks through
 * the confirm dialog and checks the local outcome, then each test checks the server's token table.
 * The second test first makes the logout endpoint fail with a 500, so the local sign-out is seen
 * to happen in both cases.
 */
package com.dz.ui.fragment.tabMore.more

import android.content.Intent
import android.view.View
import com.dz.applications.AppContext
import com.dz.customizes.dialog.ExtDialogFragment
import com.dz.stubs.server.ApiError
import com.dz.stubs.server.StubServer
import com.dz.ui.R
import com.dz.ui.Screens
import com.dz.ui.activities.signin.SignInActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J6 signing out from the More tab. */
@RunWith(RobolectricTestRunner::class)
class MoreFragmentTest {
    private val server = StubServer.startForApp()

    @After
    fun stop() = server.stop()

    /** More tab → sign out → confirm; asserts the session is gone and SignInActivity opens on a new task. */
    private fun signOut() {
        val main = Screens.openTab(server, "T2", R.id.nav_more) { it.findViewById<View>(R.id.mvLogout)?.isShown == true }
        main.findViewById<View>(R.id.mvLogout).performClick()
        Screens.settle(main) { Screens.dialogTexts(main).isNotEmpty() }
        assertTrue(Screens.dialogTexts(main).contains(main.getString(R.string.logout_confirm)))
        main.supportFragmentManager.fragments.filterIsInstance<ExtDialogFragment>().single().binding.btnAccept.performClick()
        Screens.settle(main) { shadowOf(main).peekNextStartedActivity() != null }
        // Masking with FLAG_ACTIVITY_CLEAR_TASK checks that one flag, whatever other flags the
        // intent carries.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, shadowOf(main).peekNextStartedActivity().flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
        assertTrue(Screens.follow(main) is SignInActivity)
        assertNull(AppContext.loginResponse)
        assertNull(AppContext.profileResponse)
    }

    @Test
    fun signingOutEndsTheSessionOnTheServerAndOpensSignIn() {
        signOut()
        // The server no longer holds token-T2, so the logout request reached it.
        assertEquals(null, server.tokens["token-T2"])
    }

    @Test
    fun aFailedLogoutStillSignsOutHere() {
        server.on("POST api/v1/logout") { throw ApiError("Lỗi máy chủ", 500, 500) }
        signOut()
        // The token remains on the server, as the stubbed endpoint threw instead of removing it.
        assertEquals("T2", server.tokens["token-T2"])
    }
}
