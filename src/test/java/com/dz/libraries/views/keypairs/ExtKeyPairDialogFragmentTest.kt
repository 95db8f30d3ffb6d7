/*
 * Drives the single- and multi-choice key-pair dialogs on a real AppCompatActivity. Each test
 * shows a dialog, idles the main looper so the fragment transaction runs, and lays out the list so
 * RecyclerView binds rows. It then clicks rows. The tests check which rows start checked, that the
 * search box filters regardless of case, and that the chosen pairs reach the consumer.
 */
package com.dz.libraries.views.keypairs

import android.os.Looper
import android.view.View
import android.widget.CheckedTextView
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.dz.libraries.R
import com.dz.libraries.applications.ExtApplication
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
@Config(application = ExtApplication::class)
class ExtKeyPairDialogFragmentTest {
    /**
     * JUnit creates a new instance for each test, so each test gets a fresh activity.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun languages() = arrayListOf(ExtKeyPair("vi", "Tiếng Việt"), ExtKeyPair("en", "English"), ExtKeyPair("fr", "Français"))

    private fun show(dialog: DialogFragment): List<CheckedTextView> {
        dialog.show(activity.supportFragmentManager, null)
        // show() commits asynchronously; idling runs the transaction, so requireView() has a view.
        shadowOf(Looper.getMainLooper()).idle()
        return rows(dialog)
    }

    /** The dialog's list rows, laid out. */
    private fun rows(dialog: DialogFragment): List<CheckedTextView> {
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.rvKeyValuePair)
        // Without measure and layout the RecyclerView creates no children, and childCount would be
        // 0.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 400, 1000)
        return (0 until list.childCount).map { list.getChildAt(it) as CheckedTextView }
    }

    @Test
    fun singleChoiceMarksTheCurrentKeyFiltersAndHandsOnTheTappedPair() {
        var chosen: ExtKeyPair? = null
        // Checked state matches by key: a pair with key "en" and a null value marks the English
        // row.
        val dialog = ExtKeyPairDialogFragment.newInstance().setExtKeyValuePairs(languages())
            .setItemChecked(ExtKeyPair("en", null)).setVisibleFilter(true).setOnSelectedConsumer { chosen = it }

        val rows = show(dialog)
        assertEquals(listOf(false, true, false), rows.map { it.isChecked })

        // Upper-case "FRAN" still leaves only "Français", so the filter ignores case.
        dialog.requireView().findViewById<EditText>(R.id.edtSearch).setText("FRAN")
        val filtered = rows(dialog).also { it.single().performClick() }
        assertEquals("Français", filtered.single().text.toString())
        assertEquals("fr", chosen?.key)
        // The dismissal is posted, so the looper must run before isAdded turns false.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isAdded)
    }

    @Test
    fun multiChoiceTogglesRowsAndHandsOnTheSelectedOnesOnDone() {
        var chosen: List<ExtKeyPair?> = emptyList()
        val dialog = ExtKeyPairMultiDialogFragment.newInstance().setExtKeyValuePairs(languages())
            .setItemChecked(arrayListOf(ExtKeyPair("vi", null, true))).setOnSelectedConsumer { chosen = it }

        val rows = show(dialog)
        assertTrue(rows[0].isChecked)
        // Clicking the pre-checked Tiếng Việt row unchecks it, and clicking Français checks it, so
        // Done hands on only fr.
        rows[0].performClick()
        rows[2].performClick()
        dialog.requireView().findViewById<View>(R.id.tvDone).performClick()
        assertEquals(listOf("fr"), chosen.map { it?.key })
    }
}
