/*
 * Finds the binding classes by listing the compiled databinding package on the test classpath and
 * pins their count. It inflates each binding through its static inflate method by reflection,
 * collecting failures so that all of them are reported in one assertion.
 */
package com.dz.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.lang.reflect.InvocationTargetException

/**
 * Every checked-in binding class inflates its own layout: a view missing from the layout, or of
 * another class than the binding casts it to, fails here.
 */
@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {

    @Test
    fun everyBindingInflatesItsLayout() {
        // A themed context lets layouts that resolve AppTheme attributes inflate.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        // Works only when the package is a directory on disk, since File needs a file: URI.
        val dir = File(javaClass.classLoader!!.getResource("com/dz/ui/databinding")!!.toURI())
        val names = dir.list()!!.filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }
        // A fixed count makes an added or removed binding fail here until the number is updated.
        assertEquals(186, names.size)

        val failures = names.sorted().mapNotNull { name ->
            val binding = Class.forName("com.dz.ui.databinding.$name")
            // Only exceptions thrown inside inflate are collected; reflection errors, such as a
            // missing method, end the test at once.
            try {
                // Merge layouts only offer inflate(inflater, parent).
                if (binding.methods.any { it.name == "inflate" && it.parameterTypes.size == 1 }) {
                    binding.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
                } else {
                    // The FrameLayout serves only as a parent for layouts that need one to inflate
                    // into.
                    binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                        .invoke(null, inflater, FrameLayout(context))
                }
                null
            } catch (e: InvocationTargetException) {
                "$name: ${e.targetException}"
            }
        }
        // Comparing with an empty string prints every failing binding and its cause in the
        // assertion message.
        assertEquals("", failures.joinToString("\n"))
    }
}
