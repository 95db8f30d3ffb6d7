package com.dz.libraries.views.recyclerviews

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

/**
 * A thin line, the theme's list divider, between rows of a vertical list.
 */
class MyDivider(context: Context) : DividerItemDecoration(context, VERTICAL)
