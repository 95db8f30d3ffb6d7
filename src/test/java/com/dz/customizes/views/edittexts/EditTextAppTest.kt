/*
 * Robolectric tests of the `edtContent` field from the reject dialog layout, hosted in a plain
 * activity. In required use, `isEmpty` shows the error for empty or blank text, typing hides it,
 * and the clear button empties the text and calls the `setOnClear` callback. In picker use,
 * `setContent` hides the edit box and taps reach the click listener until `setDisable` is called.
 */
package com.dz.customizes.views.edittexts

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.dz.ui.R
import com.dz.ui.databinding.RejectDialogFragmentBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the field needs none of the app's start-up
class EditTextAppTest {
    /**
     * A bare Activity is enough to host the inflated layout.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val field = RejectDialogFragmentBinding.inflate(activity.layoutInflater)
        .also { activity.setContentView(it.root) }.edtContent

    @Test
    fun requiredFieldShowsItsErrorAndClears() {
        val error = field.findViewById<TextView>(R.id.tvError)
        // `isEmpty` also shows the required-field error.
        assertTrue(field.isEmpty(activity))
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals(activity.getString(R.string.edit_text_app_required), error.text.toString())
        field.edittext.setText("   ")
        // Text made only of spaces still counts as empty.
        assertTrue(field.isEmpty(activity))

        field.edittext.setText("Late twice")
        // Typing hides the error without another `isEmpty` call.
        assertEquals(View.GONE, error.visibility)
        assertFalse(field.isEmpty(activity))
        assertEquals("Late twice", field.content)

        var cleared = false
        field.setOnClear { cleared = true }
        field.findViewById<View>(R.id.ivClear).performClick()
        assertEquals("", field.getContent())
        assertTrue(cleared)
    }

    @Test
    fun pickerFieldTakesTapsUntilDisabled() {
        var taps = 0
        field.setOnClickListener { taps++ }
        field.setContent("10A1")
        // `setContent` hides the edit box and shows the value as fixed text.
        assertEquals(View.GONE, field.getEdittext().visibility)
        assertEquals("10A1", field.content)
        tap()
        assertEquals(1, taps)

        field.setDisable()
        tap()
        // After `setDisable` the tap is ignored, so the count stays at 1.
        assertEquals(1, taps)
    }

    /**
     * Sends a down event and then an up event 50 ms later at (1, 1) straight to `onTouchEvent`.
     */
    private fun tap() {
        val time = SystemClock.uptimeMillis()
        field.onTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        field.onTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
        // The click is delivered through the main looper, so the looper is drained before the
        // count is checked.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
