package org.sufficientlysecure.htmltextview

import android.app.Activity
import android.text.Spanned
import android.text.style.ClickableSpan
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the stand-in needs none of the app's start-up
class HtmlTextViewTest {
    @Test
    fun htmlBecomesTextWithTappableLinks() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = HtmlTextView(activity)
        val taps = ArrayList<String?>()
        view.setOnClickATagListener { _, text, href -> taps.add("$text=$href"); href!!.endsWith(".pdf") }
        view.setHtml("<p>Read <b>the</b> <a href=\"https://school.test/rule.pdf\">rule</a> or <a href=\"https://school.test/faq\">faq</a></p>", null)

        assertEquals("Read the rule or faq", view.text.toString())
        val links = (view.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
            .sortedBy { (view.text as Spanned).getSpanStart(it) }
        links[0].onClick(view)
        assertEquals(listOf("rule=https://school.test/rule.pdf"), taps)
        assertEquals(null, shadowOf(activity).nextStartedActivity)

        // A tap the listener leaves unhandled opens the link.
        links[1].onClick(view)
        assertEquals("https://school.test/faq", shadowOf(activity).nextStartedActivity.data.toString())
    }
}
