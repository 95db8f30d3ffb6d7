/*
 * A ViewPager subclass with only the code and XML constructors, adding no behaviour.
 */
package com.dz.libraries.views.viewpagers

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

class ExtViewPager : ViewPager {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
