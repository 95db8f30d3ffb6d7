/*
 * Edit text whose typeface is set to TypefaceUtility's default font whichever constructor is used.
 */
package com.dz.libraries.views.edittexts

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.dz.libraries.utilities.TypefaceUtility

/**
 * AppCompatEditText in the app's default font.
 */
class ExtEditText : AppCompatEditText {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Runs after the super constructor, so this typeface replaces any font that XML attributes
     * applied.
     */
    init {
        typeface = TypefaceUtility.with(context)[TypefaceUtility.FONT_DEFAULT]
    }
}
