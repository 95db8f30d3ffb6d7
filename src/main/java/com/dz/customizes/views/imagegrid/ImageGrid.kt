/*
 * Shows one to three images from a list of URL strings in the inflated image views, sizing each
 * view from the given total width, and reports taps as the tapped image's index. Layout and click
 * handlers are reset on each setData call, so one instance can be reused for different lists.
 */
package com.dz.customizes.views.imagegrid

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.dz.ui.databinding.ImageGridBinding
import com.dz.utilities.AppUtility

class ImageGrid : LinearLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    /**
     * Assigned in the init block, which runs after the superclass constructor, so it is ready
     * before any setData call.
     */
    var binding: ImageGridBinding
    init {
        binding = ImageGridBinding.inflate(LayoutInflater.from(context), this, true)
        initView(context)
    }

    internal fun initView(context: Context) {
    }


    fun setData(images: ArrayList<String>, width: Int, consumer: (Int) -> Unit) {
        // A previous one-image call leaves this true, so it is cleared first to keep that mode
        // from affecting the two- and three-image layouts.
        binding.img1.adjustViewBounds = false
        // Sizes other than 1, 2 or 3 match no branch, so the views keep the visibility and sizes
        // from the previous call.
        when (images.size) {
            1 -> {
                binding.img1.visibility = VISIBLE
                binding.img2.visibility = GONE
                binding.img3.visibility = GONE
                // Height is fixed at 400 pixels and width wraps the content, so with
                // adjustViewBounds the view's width can follow the image's aspect ratio.
                binding.img1.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, 400)
                binding.img1.adjustViewBounds = true
                AppUtility.loadGlide(context, images[0], AppUtility.logoContact, binding.img1)
            }

            2 -> {
                binding.img1.visibility = VISIBLE
                binding.img2.visibility = VISIBLE
                binding.img3.visibility = GONE
                AppUtility.loadGlide(context, images[0], AppUtility.logoContact, binding.img1)
                // The two views split the width evenly, for example 900 gives 450 pixels each at
                // 330 pixels high.
                binding.img1.layoutParams = LayoutParams(width / 2, 330)
                binding.img2.layoutParams = LayoutParams(width / 2, 330)
                AppUtility.loadGlide(context, images[0], AppUtility.logoContact, binding.img1)
                AppUtility.loadGlide(context, images[1], AppUtility.logoContact, binding.img2)
            }

            3 -> {
                binding.img1.visibility = VISIBLE
                binding.img2.visibility = VISIBLE
                binding.img3.visibility = VISIBLE
                // Three equal columns, for example 900 gives 300 pixels each at 280 pixels high.
                binding.img1.layoutParams = LayoutParams(width / 3, 280)
                binding.img2.layoutParams = LayoutParams(width / 3, 280)
                binding.img3.layoutParams = LayoutParams(width / 3, 280)
                AppUtility.loadGlide(context, images[0], AppUtility.logoContact, binding.img1)
                AppUtility.loadGlide(context, images[1], AppUtility.logoContact, binding.img2)
                AppUtility.loadGlide(context, images[2], AppUtility.logoContact, binding.img3)
            }
        }
        // Each listener passes a fixed position in images and replaces any listener set by an
        // earlier call.
        binding.img1.setOnClickListener {
            consumer.invoke(0)
        }
        binding.img2.setOnClickListener {
            consumer.invoke(1)
        }
        binding.img3.setOnClickListener {
            consumer.invoke(2)
        }
    }

}
