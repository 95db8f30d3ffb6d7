/*
 * A compound view that inflates its own layout into itself and shows a title from XML attributes
 * above a content text set from code. Each constructor creates the binding before it calls
 * initView, because initView writes into that binding. The title is fixed when the view is built,
 * while setContent can be called at any later time and returns the view, so calls can be chained.
 */
package com.dz.customizes.views.mytextview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.dz.ui.R
import com.dz.ui.databinding.MyTextViewBinding

class MyTextView : LinearLayout {
    lateinit var binding: MyTextViewBinding

    /*----------     Constructors     ------------*/
    constructor(context: Context) : super(context) {
        binding = MyTextViewBinding.inflate(LayoutInflater.from(context), this, true)
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = MyTextViewBinding.inflate(LayoutInflater.from(context), this, true)
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = MyTextViewBinding.inflate(LayoutInflater.from(context), this, true)
        initView(context, attrs)
    }

    /*------------     Init     --------------*/
    internal fun initView(context: Context, attrs: AttributeSet?) {
        // Attributes
        context.theme.obtainStyledAttributes(attrs, R.styleable.MyTextView, 0, 0).apply {
            // Index 0 of the MyTextView styleable gives the title. If the attribute is absent,
            // getString returns null and the title is left empty.
            binding.tvTitle.text = getString(0)
            // Recycling returns the typed array to the pool, so nothing may read from it after
            // this call.
            recycle()
        }
    }

    /*-----------------     Supports     ----------------*/
    fun setContent(value: String?): MyTextView {
        // Passing null clears the content text.
        binding.tvContent.text = value
        return this
    }
}
