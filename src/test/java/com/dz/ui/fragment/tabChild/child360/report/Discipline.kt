package com.dz.ui.fragment.tabChild.child360.report

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dz.stubs.server.StubServer
import com.dz.ui.R
import com.dz.ui.Screens
import com.dz.ui.fragment.tabChild.child360.Child360Fragment
import org.robolectric.Shadows.shadowOf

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

    /** Taps the row under [root] that shows [text]. */
    fun tapRow(root: View, text: String) = rowViews(root).first { text in Screens.texts(it) }.performClick()

    fun rowViews(root: View): List<View> = recycler(root)!!.let { r -> (0 until r.childCount).map { r.getChildAt(it) } }

    private fun recycler(v: View): RecyclerView? = v as? RecyclerView
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { recycler(g.getChildAt(it)) } }
}
