/*
 * A clickable labeled field that shows a label, a content text and an optional icon, all read from
 * XML attributes. A tap on the content area is passed on to a callback. The content can be
 * replaced and read back from code, and the setters return the view so calls can be chained. The
 * click listener reads `consumer` at the moment of each tap, so a callback assigned after
 * construction still takes effect.
 */
package com.dz.customizes.views.selectview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.dz.ui.R
import com.dz.ui.databinding.SelectViewBinding

class SelectView : LinearLayout {
    /*-----------------     Variables     ------------------*/
    lateinit var binding: SelectViewBinding

    /*-----------------     Callbacks     ------------------*/
    var consumer: (() -> Unit)? = null

    /*----------     Constructors     ------------*/
    constructor(context: Context) : super(context) {
        binding = SelectViewBinding.inflate(LayoutInflater.from(context), this, true)
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = SelectViewBinding.inflate(LayoutInflater.from(context), this, true)
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = SelectViewBinding.inflate(LayoutInflater.from(context), this, true)
        initView(context, attrs)
    }

    /*------------     Init     --------------*/
    internal fun initView(context: Context, attrs: AttributeSet?) {
        with(binding) {
            // Attributes
            context.theme.obtainStyledAttributes(attrs, R.styleable.SelectView, 0, 0).apply {
                // Attribute index 2 holds the label and index 0 holds the content, both in the
                // SelectView styleable.
                tvLabel.text = getString(2)
                tvContent.text = getString(0)

                // Icon
                val icon = getDrawable(1)
                // Index 1 holds the optional icon drawable.
                ivIcon.setImageDrawable(icon)
                // GONE hides a missing icon so that it takes no space in the layout.
                ivIcon.visibility = if (icon == null) View.GONE else View.VISIBLE
                recycle()
            }

            llContent.setOnClickListener {
                // If no consumer has been set, a tap does nothing.
                consumer?.invoke()
            }
        }
    }

    /*-----------------     Supports     ----------------*/
    fun setContent(value: String?): SelectView {
        binding.tvContent.text = value
        return this
    }

    fun getContent(): String {
        // Returns an empty string after setContent(null), because a TextView stores null as empty
        // text.
        return binding.tvContent.text.toString()
    }

    fun setLabel(value: String?): SelectView {
        binding.tvLabel.text = value
        return this
    }

    /*-----------------     Callbacks     ------------------*/
    fun setConsumer(consumer: () -> Unit): SelectView {
        // This replaces any earlier callback, since only one consumer is kept.
        this.consumer = consumer
        return this
    }
}
