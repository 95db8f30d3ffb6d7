/*
 * A vertical-list divider drawn with a solid GradientDrawable instead of the theme's divider.
 */
package com.dz.libraries.views.recyclerviews

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.recyclerview.widget.DividerItemDecoration

/**
 * A thick grey band between rows of a vertical list.
 */
class MyDividerHeavy(context: Context) : DividerItemDecoration(context, VERTICAL) {
    init {
        setDrawable(GradientDrawable().apply {
            setColor(Color.parseColor("#EEEEEE"))
            // The height is 8 dp in pixels, so a density of 2.0 gives 16 px; a vertical divider
            // uses only the height.
            setSize(0, (8 * context.resources.displayMetrics.density).toInt())
        })
    }
}
