/*
 * A text view that collapses long text to showingLine lines, ending with an ellipsis and a
 * coloured, clickable "see more" label. Each constructor registers a layout listener; once the
 * laid-out text has more lines than showingLine, the listener calls showMoreButton and removes
 * itself. Tapping "see more" either runs a consumer set through setMoreConsumer or expands to
 * mainText with a "see less" label. Tapping "see less" re-collapses. mainText holds the full text
 * so the view can toggle between the two states. The setters only affect the next collapse or
 * expand, and constructors overwrite the label and colour defaults.
 */
package com.dz.libraries.views.textviews

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.dz.libraries.R
import com.dz.libraries.utilities.StringUtility
import com.dz.libraries.utilities.TypefaceUtility

class ExtTextView : AppCompatTextView {

    constructor(context: Context) : super(context) {
        applyAttributes(context, null)
        // Returns without unregistering while the text fits, so the listener stays active until
        // some layout first exceeds showingLine lines.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (showingLine >= lineCount) return
                Log.e("alvlalvalvalval" , "$showingLine / $lineCount")
                showMoreButton()
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        showMore = context.getString(R.string.see_more)
        showLess = context.getString(R.string.see_less)
        showMoreTextColor = ContextCompat.getColor(context, R.color.colorBlueGG)
        showLessTextColor = ContextCompat.getColor(context, R.color.colorBlueGG)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (showingLine >= lineCount) return
                Log.e("alvlalvalvalval" , "$showingLine / $lineCount")
                showMoreButton()
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        applyAttributes(context, attrs)
        showMore = context.getString(R.string.see_more)
        showLess = context.getString(R.string.see_less)
        showMoreTextColor = ContextCompat.getColor(context, R.color.colorBlueGG)
        showLessTextColor = ContextCompat.getColor(context, R.color.colorBlueGG)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (showingLine >= lineCount) return
                Log.e("alvlalvalvalval" , "$showingLine / $lineCount")
                showMoreButton()
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        applyAttributes(context, attrs)
        showMore = context.getString(R.string.see_more)
        showLess = context.getString(R.string.see_less)
        showMoreTextColor = ContextCompat.getColor(context, R.color.colorBlueGG)
        showLessTextColor = ContextCompat.getColor(context, R.color.colorBlueGG)
    }

    /**
     * Full uncollapsed text; it is restored when "see more" expands the view.
     */
    private var mainText: String? = null
    /**
     * Ensures mainText is taken only on the first collapse. Later collapses start from the
     * expanded text plus the "see less" suffix, which must not overwrite it.
     */
    private var isAlreadySet = false
    /**
     * With the default 999, the listener collapses only text longer than 999 lines.
     */
    internal var showingLine = 999
    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.ExtTextView)
        StringUtility.with(
            array.getString(
                R.styleable.ExtTextView_textViewFontAssetName
            )
        ).doIfPresent {
            typeface = TypefaceUtility.with(context).get(it)
            paintFlags = paintFlags or Paint.SUBPIXEL_TEXT_FLAG
        }

        array.recycle()
    }

    /**
     * Stores the inflated text as the full text. The first collapse replaces it with whatever text
     * is current then.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        mainText = text.toString()
    }

    internal fun showMoreButton() {
        val text = text.toString()
        if (!isAlreadySet) {
            mainText = text
            isAlreadySet = true
        }
        var splitString = ""
        var start = 0
        repeat(showingLine) {
            val end = layout.getLineEnd(it)
            val line = text.substring(start, end)
            splitString = "$splitString$line"
            start = end
        }
        // Drops one trailing newline so the ellipsis continues the last visible line rather than
        // opening a new one.
        if (splitString.substring(splitString.length - 1, splitString.length) == "\n") {
            splitString = splitString.substring(0, splitString.length - 1)
        }
        // Drop trailing characters until the text with the ellipsis and "show more" fits
        var position = 0
        // The first pass keeps the whole prefix; each later pass trims one more trailing
        // character. For example, "abcd… see more" wrapping past the limit is followed by "abc…
        // see more".
        do {
            val len = splitString.length - (position++)
            setText("${splitString.substring(0, len)}$threeDot $showMore")
        } while (lineCount > showingLine)
        isCollapse = true
        setShowMoreColoringAndClickable()
    }

    /**
     * True once setMoreConsumer has been called; the "see more" tap then delegates instead of
     * expanding.
     */
    private var canClickableMore = false
    private var moreConsumer: (() -> Unit)? = null
    /**
     * Every constructor overwrites these defaults with string and colour resources.
     */
    private var showMore = "Show more"
    private var showLess = "Show less"
    private val threeDot: String = "…"
    private var showMoreTextColor = Color.RED
    private var showLessTextColor = Color.RED
    private var isCollapse = true

    private fun setShowMoreColoringAndClickable() {
        // The click and colour spans cover the last showMore.length characters, which is the label
        // appended by showMoreButton.
        val wordToSpan: Spannable = SpannableString(text)
        wordToSpan.setSpan(
            object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText =
                        false
                }

                override fun onClick(view: View) {
                    if (canClickableMore) {
                        moreConsumer?.invoke()
                    } else {
                        // Lifts the line limit before restoring mainText so the full text can lay
                        // out, then appends the "see less" label.
                        maxLines = Integer.MAX_VALUE
                        text = mainText
                        isCollapse = false
                        showLessButton()
                    }
                }
            }, text.length - showMore.length, text.length, 0
        )
        wordToSpan.setSpan(
            ForegroundColorSpan(showMoreTextColor),
            text.length - showMore.length, text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        movementMethod =
            LinkMovementMethod.getInstance()
        setText(wordToSpan, TextView.BufferType.SPANNABLE)
    }

    private fun showLessButton() {
        // At this point text is mainText, just restored by the "see more" tap.
        val lessText = "$text $showLess"
        val wordToSpan: Spannable = SpannableString(lessText)
        wordToSpan.setSpan(object : ClickableSpan() {
            override fun updateDrawState(pain: TextPaint) {
                pain.isUnderlineText =
                    false
            }

            override fun onClick(widget: View) {
                // Restores the line limit, then rebuilds the collapsed text from the expanded one;
                // isAlreadySet keeps mainText unchanged.
                maxLines = showingLine
                showMoreButton()
            }
        }, lessText.length - showLess.length, lessText.length, 0)
        // Starts threeDot.length (one character) before the label, so the colour also covers the
        // separating space.
        wordToSpan.setSpan(
            ForegroundColorSpan(showLessTextColor),
            lessText.length - (threeDot.length + showLess.length),
            lessText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        movementMethod = LinkMovementMethod.getInstance()
        setText(wordToSpan, TextView.BufferType.SPANNABLE)
    }

    /**
     * Zero is ignored. Setting maxLines too caps the view's height at this many lines.
     */
    fun setShowingLine(lineNumber: Int) {
        if (lineNumber == 0) return
        showingLine = lineNumber
        maxLines = lineNumber
    }

    fun addShowMoreText(text: String) {
        this.showMore = text
    }

    fun addShowLessText(text: String) {
        this.showLess = text
    }

    fun setShowMoreTextColor(@ColorInt showMoreTextColor: Int) {
        this.showMoreTextColor = showMoreTextColor
    }

    fun setShowLessTextColor(@ColorInt showLessTextColor: Int) {
        this.showLessTextColor = showLessTextColor
    }

    /**
     * Once set, there is no method here to clear it, so "see more" never expands the text again.
     */
    fun setMoreConsumer(moreConsumer: () -> Unit) {
        this.canClickableMore = true
        this.moreConsumer = moreConsumer
    }
}
