/*
 * A SwitchCompat that reads a font asset path from the ExtSwitchView styleable attributes and
 * loads that typeface through TypefaceUtility. When the attribute yields an empty value, it uses a
 * bundled default font. It also turns on subpixel text rendering. Every constructor runs the same
 * attribute step after the superclass has set up the view.
 */
package com.dz.libraries.views.switchs

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat
import com.dz.libraries.R
import com.dz.libraries.utilities.StringUtility
import com.dz.libraries.utilities.TypefaceUtility

class ExtSwitch : SwitchCompat {

    constructor(context: Context) : super(context) {
        applyAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        applyAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        applyAttributes(context, attrs)
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.ExtSwitchView)
        var fontPath = array.getString(
            R.styleable.ExtSwitchView_switchFontAssetName
        )
        // Fall back to the default font when no font asset is set
        StringUtility.with(fontPath).doIfEmpty {
            fontPath = "fonts/sf_pro_display_regular.ttf"
        }

        // Reaching here assumes the empty check above has replaced a missing path.
        typeface = TypefaceUtility.with(context).get(fontPath!!)

        paintFlags = paintFlags or Paint.SUBPIXEL_TEXT_FLAG
        // Recycled only after every read; the TypedArray must not be touched afterwards.
        array.recycle()
    }
}
