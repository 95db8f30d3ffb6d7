/*
 * Robolectric tests of the screen bases. `startAlone` starts AloneFragmentActivity the way app
 * code does, from a plain host activity. It captures the intent the host started, builds the real
 * activity from that intent and drains the main looper so the fragment transaction has run. One
 * test checks the fragment's arguments and the toolbar title, and the other shows a message
 * dialog, presses its button and checks the action and the dismissal.
 */
package com.dz.commons

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import androidx.core.os.bundleOf
import com.dz.commons.activities.alonefragment.AloneFragmentActivity
import com.dz.commons.fragments.BaseMvpFragment
import com.dz.customizes.dialog.ExtDialogPresenter
import com.dz.customizes.dialog.IExtDialogPresenter
import com.dz.customizes.dialog.IExtDialogView
import com.dz.ui.R
import com.dz.ui.fragment.dialog.messagedialog.MessageDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The screen bases as the app joins them: AloneFragmentActivity shows the fragment built from its
 * class and bundle, titled on the toolbar; the message dialog runs its button's action.
 */
@RunWith(RobolectricTestRunner::class)
class BaseScreensTest {
    /**
     * Smallest MVP fragment the activity can build from its class: the presenter only fills the
     * type parameters and the layout is arbitrary. The title comes from the "title" argument, and
     * `!!` fails if that argument is missing.
     */
    class TitledFragment : BaseMvpFragment<IExtDialogView, IExtDialogPresenter>(), IExtDialogView {
        override fun createPresenter(): IExtDialogPresenter = ExtDialogPresenter(appComponent)
        override fun getResourceId() = R.layout.custom_loading
        override fun getTitleString(): String = requireArguments().getString("title")!!
    }

    private fun startAlone(): AloneFragmentActivity {
        // `with()` needs an activity to start from, so a bare one is built to capture the outgoing
        // intent.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        AloneFragmentActivity.with(host).parameters(bundleOf("title" to "Discipline")).start(TitledFragment::class.java)
        // The intent the host started becomes the real AloneFragmentActivity, as the system would
        // launch it.
        val activity = Robolectric.buildActivity(AloneFragmentActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().get()
        // Runs the queued fragment commit so the fragment and title exist before the activity is
        // returned.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun aloneActivityShowsTheFragmentWithItsArgumentsAndTitle() {
        val activity = startAlone()
        // The activity puts the fragment in R.id.flContent.
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.flContent) as TitledFragment
        assertEquals("Discipline", fragment.requireArguments().getString("title"))
        assertEquals("Discipline", activity.findViewById<TextView>(R.id.tvToolbarTitle).text.toString())
    }

    @Test
    fun messageDialogRunsItsActionAndCloses() {
        val activity = startAlone()
        var closed = false
        activity.showMessage("Saved", "Close") { closed = true }
        shadowOf(Looper.getMainLooper()).idle()
        // `single()` fails unless exactly one message dialog is showing.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<MessageDialogFragment>().single()
        assertEquals("Saved", dialog.binding.tvContent.text.toString())
        dialog.binding.btnPositive.performClick()
        // Lets the dismissal go through before checking that no dialog is left.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(closed)
        assertTrue(activity.supportFragmentManager.fragments.none { it is MessageDialogFragment })
    }
}
