/*
 * Opens WebviewFragment for one news URL, subscribes to MarkReadHomeEvent on the application's
 * rxBus, and checks three results. The WebView must have loaded the URL, AppContext.arrUrlLoaded
 * must contain it, and exactly one mark-read event must carry it.
 */
package com.dz.ui.fragment.others

import android.webkit.WebView
import com.dz.applications.AppContext
import com.dz.models.events.MarkReadHomeEvent
import com.dz.ui.R
import com.dz.ui.Screens
import com.dz.ui.fragment.others.webview.WebviewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebviewFragmentTest {
    @Test
    fun openingANewsPageShowsItAndMarksItRead() {
        // No server is started, because the WebView shadow only records the requested URL and
        // nothing is fetched.
        val url = "http://127.0.0.1:1/pages/news/N1"
        // The subscription is made before the fragment opens so that an event sent while the page
        // opens is captured.
        val read = ArrayList<String?>()
        (RuntimeEnvironment.getApplication() as AppContext).rxBus.toObservable(MarkReadHomeEvent::class.java)
            .subscribe { read.add(it.url) }

        val activity = Screens.open(WebviewFragment::class.java, WebviewFragment.newInstance(url, 0))
        // A condition that is always true lets Screens.settle run the pending work once, without
        // waiting on any particular state.
        Screens.settle(activity) { true }

        assertEquals(url, shadowOf(activity.findViewById<WebView>(R.id.wvContent)).lastLoadedUrl)
        assertTrue(AppContext.arrUrlLoaded.contains(url))
        // Exactly one event is expected, so opening the page must not mark it read twice.
        assertEquals(listOf(url), read)
    }
}
