/*
 * A compound row that shows a text label from XML next to a star icon, which acts as an on/off
 * marker. The only state is `active`, which starts as false. setEnable acts only when the
 * requested state differs from `active`. In that case it plays a 700 ms Tada animation on the star
 * and tints it with either the app's primary color or the text color.
 */
package com.dz.customizes.views.passwordValid

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.dz.ui.R
import com.dz.ui.databinding.PasswordValidBinding
import com.dz.utilities.AppUtility

class PasswordValid : LinearLayout {
    /*-----------------     Variables     ------------------*/
    var active: Boolean = false
    /**
     * This is created in every constructor before initView runs, because initView and setEnable
     * both read it.
     */
    lateinit var binding: PasswordValidBinding

    /*----------     Constructors     ------------*/
    constructor(context: Context) : super(context) {
        binding = PasswordValidBinding.inflate(LayoutInflater.from(context), this, true)
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = PasswordValidBinding.inflate(LayoutInflater.from(context), this, true)
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = PasswordValidBinding.inflate(LayoutInflater.from(context), this, true)
        initView(context, attrs)
    }

    /*------------     Init     --------------*/
    internal fun initView(context: Context, attrs: AttributeSet?) {
        // Attributes
        context.theme.obtainStyledAttributes(attrs, R.styleable.PasswordValid, 0, 0).apply {
            // Index 0 of the PasswordValid styleable supplies the label.
            binding.tvContent.text = getString(0)
            recycle()
        }
    }

    /*-----------------     Supports     ----------------*/
    fun setEnable(isEnable: Boolean) {
        // Each branch checks against `active` first. For example, with `active` false,
        // setEnable(true) animates the star and tints it with the primary color. A second
        // setEnable(true) then does nothing.
        if (isEnable) {
            if (isEnable != active) {
                active = true
                YoYo.with(Techniques.Tada).duration(700).playOn(binding.ivStar)
                // SRC_IN paints the color only over the icon's opaque pixels, so the star keeps
                // its shape.
                binding.ivStar.setColorFilter(ContextCompat.getColor(context, AppUtility.primaryColor), PorterDuff.Mode.SRC_IN)
            }
        } else {
            if (isEnable != active) {
                active = false
                YoYo.with(Techniques.Tada).duration(700).playOn(binding.ivStar)
                // Turning the star off plays the same animation and then tints it back to
                // colorText.
                binding.ivStar.setColorFilter(ContextCompat.getColor(context, R.color.colorText), PorterDuff.Mode.SRC_IN)
            }
        }
    }
}
