package com.dz.ui.fragment.tabChild.child360.report

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dz.libraries.views.keypairs.ExtKeyPairDialogFragment
import com.dz.stubs.server.StubServer
import com.dz.ui.R
import com.dz.ui.Screens
import com.dz.ui.fragment.tabChild.child360.Child360Fragment
import com.google.gson.JsonObject
import com.skydoves.powermenu.PowerMenu
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

/** Test helper for the discipline screens: the way in from the app's start, rows and fragments to tap and read. */
internal object Discipline {
    /** Signed in as [teacher]: the app's start → Main (child tab) → the discipline tile; returns the activity it opens. */
    fun open(server: StubServer, teacher: String): AppCompatActivity {
        Screens.signIn(server, teacher)
        val main = Screens.startApp()
        val hub = fragment<Child360Fragment>(main)
        tapRow(hub.requireView(), main.getString(R.string.discipline))
        Screens.settle(main) { shadowOf(main).peekNextStartedActivity() != null }
        return Screens.follow(main) as AppCompatActivity
    }

    /** The fragment of type [T] in [activity], searched through child fragment managers too. */
    inline fun <reified T : Fragment> fragment(activity: Activity): T = all((activity as AppCompatActivity).supportFragmentManager.fragments)
        .filterIsInstance<T>().first()

    fun all(list: List<Fragment>): List<Fragment> = list.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }

    /** The rows of the first RecyclerView under [root], each as the texts it shows. */
    fun rows(root: View): List<List<String>> = rowViews(root).map { Screens.texts(it) }

    /** Taps the row under [root] that shows a text starting with [text]. */
    fun tapRow(root: View, text: String) = rowViews(root).first { Screens.texts(it).any { t -> t.startsWith(text) } }.performClick()

    /** Taps the row starting with [text] in the key-pair picker that is open in [activity]. */
    fun choose(activity: AppCompatActivity, text: String) {
        Screens.settle(activity) { activity.supportFragmentManager.fragments.any { it is ExtKeyPairDialogFragment } }
        val list = activity.supportFragmentManager.fragments.filterIsInstance<ExtKeyPairDialogFragment>().last().requireView()
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        tapRow(list, text)
        Screens.settle(activity)
    }

    /** Sets [time] in the date picker that is open in [activity] and confirms it, then in the time picker that follows, if one does. */
    fun pickDate(activity: Activity, time: Calendar) {
        Screens.settle(activity)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
            updateDate(time[Calendar.YEAR], time[Calendar.MONTH], time[Calendar.DAY_OF_MONTH])
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        Screens.settle(activity)
        (ShadowDialog.getLatestDialog() as? TimePickerDialog)?.run {
            updateTime(time[Calendar.HOUR_OF_DAY], time[Calendar.MINUTE])
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        Screens.settle(activity)
    }

    /** A time [days] from now. */
    fun fromNow(days: Int, hours: Int = 0): Calendar = Calendar.getInstance().apply { add(Calendar.DATE, days); add(Calendar.HOUR_OF_DAY, hours) }

    /** Taps the item [title] of the pop-up [menu]. */
    fun tapMenu(menu: PowerMenu, title: String) = menu.menuListView.performItemClick(null, menu.itemList.indexOfFirst { it.title == title }, 0)

    /** The visible error lines of the form fields among [fields], by id name. */
    fun errors(vararg fields: View): List<String> = fields.filter { it.findViewById<View>(R.id.tvError).visibility == View.VISIBLE }
        .map { it.resources.getResourceEntryName(it.id) }

    /** The server's item of [kind] ("reports", "records") with [id]. */
    fun item(server: StubServer, kind: String, id: String): JsonObject = server.db.getAsJsonArray(kind).map { it.asJsonObject }.first { it["id"].asString == id }

    /** The rows that show text (not the spinner row a list shows while a page loads). */
    fun rowViews(root: View): List<View> = recycler(root)!!.let { r -> (0 until r.childCount).map { r.getChildAt(it) } }
        .filter { Screens.texts(it).isNotEmpty() }

    private fun recycler(v: View): RecyclerView? = v as? RecyclerView
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { recycler(g.getChildAt(it)) } }
}
