/*
 * Sign-in input field: each constructor inflates TextInputEditTextLoginBinding into this
 * LinearLayout as its child and keeps the binding, which callers use to reach the Material input
 * and its text.
 */
package com.dz.customizes.views.edittexts

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.dz.ui.databinding.TextInputEditTextLoginBinding

/**
 * Sign-in text field: a Material text input (til, tiEdt).
 */
class MaterialEditTextLogin : LinearLayout {
    /*-----------------     Variables     ------------------*/
    lateinit var binding: TextInputEditTextLoginBinding

    /*----------     Constructors     ------------*/
    constructor(context: Context) : super(context) {
        binding = TextInputEditTextLoginBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Used when inflated from XML; the attributes go only to LinearLayout, not to the inner input.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = TextInputEditTextLoginBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
