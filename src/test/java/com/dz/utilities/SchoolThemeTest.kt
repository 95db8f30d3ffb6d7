/*
 * Checks that the school on a teacher's profile sets the theme colour. Each pass writes the school
 * into the first teacher record held by the stub server, then signs in as T1, starts the app,
 * opens the report screen and compares the header text colour of the second tab with the expected
 * colour.
 */
package com.dz.utilities

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dz.stubs.server.StubServer
import com.dz.ui.R
import com.dz.ui.Screens
import com.dz.ui.fragment.tabChild.child360.report.ReportFragment
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J7 the school of the profile themes the screens (here the discipline tabs' titles). */
@RunWith(RobolectricTestRunner::class)
class SchoolThemeTest {
    private val server = StubServer.startForApp()

    @After
    fun stop() = server.stop()

    @Test
    fun theProfilesSchoolPicksTheColours() {
        // GIS and SMIS expect the same colour resource.
        for ((school, colour) in listOf("DEW" to R.color.colorPrimaryDW, "GIS" to R.color.colorPrimaryGW,
            "SMIS" to R.color.colorPrimaryGW, "EDUFIT" to R.color.colorPrimary)) {
            server.db.getAsJsonArray("teachers")[0].asJsonObject.addProperty("school", school)
            Screens.signIn(server, "T1")
            Screens.startApp()
            val report = Screens.open(ReportFragment::class.java, ReportFragment.newInstance(0))
            val search = report.findViewById<TabLayout>(R.id.tlTabLayout).getTabAt(1)!!.customView!!.findViewById<TextView>(R.id.tvHeader)
            // The school is the failure message, naming the case that broke.
            assertEquals(school, ContextCompat.getColor(report, colour), search.currentTextColor)
        }
    }
}
