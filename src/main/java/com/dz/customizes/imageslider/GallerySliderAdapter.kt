/*
 * Supplies pages to a looping pager: each page inflates slider_image_gallery, and a photo is
 * loaded into the page's PhotoView. Only items whose type is "photo" get an image loaded; other
 * items leave the view as it was inflated.
 */
package com.dz.customizes.imageslider

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.asksira.loopingviewpager.LoopingPagerAdapter
import com.dz.models.responses.PhotoResponse
import com.dz.ui.R
import com.dz.utilities.AppUtility
import com.github.chrisbanes.photoview.PhotoView

class GallerySliderAdapter(context: Context, itemList: ArrayList<PhotoResponse>, var fragment: Fragment) : LoopingPagerAdapter<PhotoResponse>(context, itemList, false) {
    override fun inflateView(viewType: Int, container: ViewGroup, listPosition: Int): View {
        return LayoutInflater.from(context).inflate(R.layout.slider_image_gallery, container, false)
    }

    override fun bindView(convertView: View, listPosition: Int, viewType: Int) {
        val imageView = convertView.findViewById<View>(R.id.ivSlider) as PhotoView
        // listPosition indexes itemList directly, and a null list or null entry makes binding do
        // nothing.
        itemList?.get(listPosition)?.let {
            if (it.type == "photo") {
                imageView.visibility = View.VISIBLE
                // Load after layout so the view's measured size is known
                imageView.post {
                    // The PhotoView's laid-out width and height are passed as the target size,
                    // along with AppUtility.logoContact.
                    AppUtility.loadGlideResize(context, it.url!!, AppUtility.logoContact, imageView, imageView.width, imageView.height)
                }
            }
        }
    }

}
