/*
 * Inflates a row holding a text view and left and right icons, filled from the MoreView XML
 * attributes. The text can be changed afterwards in code.
 */
package com.dz.customizes.views.moreview

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.dz.ui.R
import com.dz.ui.databinding.MoreViewBinding

class MoreView : LinearLayout {
    constructor(context: Context) : super(context) {
        initView(context, null)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context, attrs)
    }
    /**
     * Set by the init block, which runs before every secondary constructor body, so initView can
     * already use it.
     */
    var binding: MoreViewBinding
    init {
        binding = MoreViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    internal fun initView(context: Context, attrs: AttributeSet?) {
        // Values are read by index, 0 for the text and 1 and 2 for the drawables. Recycling the
        // array afterwards is required by TypedArray.
        val typedArray: TypedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.MoreView, 0, 0)
        binding.tvContent.text = typedArray.getString(0)
        binding.ivIconLeft.setImageDrawable(typedArray.getDrawable(1))
        binding.ivIconRight.setImageDrawable(typedArray.getDrawable(2))
        typedArray.recycle()
    }

    /**
     * Returns this so that calls can be chained.
     */
    fun setContent(value: String): MoreView {
        binding.tvContent.text = value
        return this
    }

}
