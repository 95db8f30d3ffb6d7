/*
 * A LinearLayout that shows a title, content text, a "more" label and an optional icon, configured
 * from the DualTextView XML attributes. Each constructor inflates the binding into this layout and
 * then calls initView, which reads the attributes once and recycles them. The more label and the
 * icon call the single consumer callback, and so does the content's own more action when
 * isRichText and showMore are set. Because listeners read consumer only when clicked,
 * setConsumer_2 works after construction.
 */
package com.dz.customizes.views.dualtextview

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.dz.libraries.utilities.OptionalUtility
import com.dz.ui.R
import com.dz.ui.databinding.DualTextviewBinding

class DualTextView : LinearLayout {
    var binding: DualTextviewBinding
    /**
     * Read when a click happens, so a later assignment takes effect; while it is null, those
     * clicks do nothing.
     */
    var consumer: (() -> (Unit))? = null

    constructor(context: Context) : super(context) {
        binding = DualTextviewBinding.inflate(LayoutInflater.from(context), this, true)
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = DualTextviewBinding.inflate(LayoutInflater.from(context), this, true)
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = DualTextviewBinding.inflate(LayoutInflater.from(context), this, true)
        initView(context, attrs)
    }

    internal fun initView(context: Context, attrs: AttributeSet?) {
        val binding = binding
        val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.DualTextView, 0, 0)
        binding.tvTitle.text = attributes.getString(R.styleable.DualTextView_textViewLabel)
        // A missing or empty label hides the title; setLabel later changes only its text and does
        // not make it visible again.
        if (attributes.getString(R.styleable.DualTextView_textViewLabel).isNullOrEmpty()) {
            binding.tvTitle.visibility = View.GONE
        }
        binding.tvContent.text = attributes.getString(R.styleable.DualTextView_textViewContent)
        binding.tvContent.setTextColor(attributes.getColor(R.styleable.DualTextView_textViewContentColor, ContextCompat.getColor(context, R.color.colorText)))
        binding.tvMore.text = attributes.getString(R.styleable.DualTextView_labelMore)
        // canOpenLess collapses the content to one line ending in an ellipsis and shows the more
        // label; otherwise the content may use up to 999 lines.
        if (attributes.getBoolean(R.styleable.DualTextView_canOpenLess, false)) {
            binding.tvMore.visibility = View.VISIBLE
            binding.tvContent.maxLines = 1
            binding.tvContent.ellipsize = TextUtils.TruncateAt.END
        } else {
            binding.tvMore.visibility = View.GONE
            binding.tvContent.maxLines = 999
        }

        // The rich-text settings apply only when isRichText is true, and showingLine defaults to
        // 1.
        if (attributes.getBoolean(R.styleable.DualTextView_isRichText, false)) {
            if (attributes.getBoolean(R.styleable.DualTextView_showMore, false)) {
                binding.tvContent.setMoreConsumer{
                    consumer?.invoke()
                }
            }
            binding.tvContent.showingLine = attributes.getInteger(R.styleable.DualTextView_showingLine, 1)
        }

        val icon = attributes.getDrawable(R.styleable.DualTextView_iconTextView)
        // The icon is shown only when the attribute supplies a drawable; otherwise it keeps its
        // inflated visibility.
        OptionalUtility.with(icon).doIfPresent {
            binding.ivIcon.setImageDrawable(it)
            binding.ivIcon.visibility = View.VISIBLE
        }
        binding.tvMore.setOnClickListener{
            consumer?.invoke()
        }
        binding.ivIcon.setOnClickListener {
            consumer?.invoke()
        }

        // Must come after every read from attributes, since the typed array is released here.
        attributes.recycle()
    }

    //region getter setter
    open fun setContent(value: String?): DualTextView {
        // Returns this so that calls can be chained.
        binding.tvContent.text = value
        return this
    }

    open fun getContent(): String {
        return binding.tvContent.text.toString()
    }

    open fun setLabel(value: String?): DualTextView {
        binding.tvTitle.text = value
        return this
    }

    fun setConsumer_2(consumer: () -> Unit): DualTextView {
        this.consumer = consumer
        return this
    }
    //endregion getter setter
}
