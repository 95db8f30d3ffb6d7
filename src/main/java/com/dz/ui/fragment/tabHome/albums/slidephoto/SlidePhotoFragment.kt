/*
 * Shows an album's photos in a looping, swipeable full-screen pager that opens on the list and
 * index passed in the arguments bundle built by the companion. As the user swipes, the indicator
 * listener records the current index and toggles the download item. When the last item is reached,
 * it asks the presenter for the next page, and getListPhotoSuccess appends that page and refreshes
 * the adapter and indicator. The options menu either downloads the current photo through
 * DownloadManager after a storage permission request or shares its URL as text. listPhoto and
 * currentPosition are the state shared by the pager callbacks, the menu handlers and the presenter
 * callback.
 */
package com.dz.ui.fragment.tabHome.albums.slidephoto

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.viewpager.widget.ViewPager
import com.asksira.loopingviewpager.LoopingViewPager
import com.dz.commons.fragments.BaseMvpFragment
import com.dz.customizes.imageslider.GallerySliderAdapter
import com.dz.libraries.utilities.ToastUtility
import com.dz.models.responses.PhotoResponse
import com.dz.ui.R
import com.dz.ui.databinding.SlidePhotoFragmentBinding
import com.github.chrisbanes.photoview.PhotoView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import java.util.Calendar

class SlidePhotoFragment : BaseMvpFragment<ISlidePhotoView, ISlidePhotoPresenter>(), ISlidePhotoView {

    /**
     * Grows in place as pages arrive, and the adapter is handed this same list each time it is
     * refreshed.
     */
    private var listPhoto: ArrayList<PhotoResponse> = arrayListOf()
    private lateinit var galleryAdapter: GallerySliderAdapter
    /**
     * Index to open on, read once from the arguments in onCreate.
     */
    private var position: Int = 0
    /**
     * Index of the item on screen, updated by the indicator listener and read by the download and
     * share actions.
     */
    private var currentPosition: Int = 0
    /**
     * Empty when the arguments carry no album id, and passed unchanged to each page request.
     */
    private var albumId = ""
    lateinit var binding: SlidePhotoFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments must hold the three keys written by newInstance, and this cast expects the
        // list stored under "listPhoto".
        listPhoto = requireArguments().getSerializable("listPhoto") as ArrayList<PhotoResponse>
        position = requireArguments().getInt("position")
        albumId = requireArguments().getString("albumId") ?: ""

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SlidePhotoFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getResourceId(): Int {
        return R.layout.slide_photo_fragment
    }

    override fun createPresenter(): ISlidePhotoPresenter {
        return SlidePhotoPresenter(appComponent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        // Created empty so the pager can be attached first, and the photos are supplied below
        // through setItemList.
        galleryAdapter = GallerySliderAdapter(mActivity, arrayListOf(), this)
        binding.pager.adapter = galleryAdapter
        with(binding) {
            pagerIndicator.count = pager.indicatorCount
            pager.setIndicatorPageChangeListener(object :
                LoopingViewPager.IndicatorPageChangeListener {
                override fun onIndicatorProgress(
                    selectingPosition: Int,
                    progress: Float
                ) {
                    binding.pagerIndicator.setProgress(selectingPosition, progress)
                }

                override fun onIndicatorPageChange(newIndicatorPosition: Int) {
                    currentPosition = newIndicatorPosition
                    // The download item is shown only for items whose type is exactly "photo",
                    // while share stays available for every type.
                    menuDownload?.isVisible = listPhoto[newIndicatorPosition].type == "photo"
                    // Load the next page when the last photo is reached
                    if ((listPhoto.size - 1) == newIndicatorPosition && listPhoto.size >= 20) {
                        // The size check matches the page size of 20 used by the presenter, so a
                        // list of fewer than 20 items never triggers a request. For example, with
                        // 20 items loaded, reaching index 19 requests start 20.
                        presenter.getListPhotos(listPhoto.size, albumId)
                    }
                }

            })
        }
        galleryAdapter.setItemList(listPhoto)
        // Recomputed after setItemList so the indicator counts the loaded photos rather than the
        // empty adapter.
        binding.pagerIndicator.count = binding.pager.indicatorCount
        // Set after the items are loaded so the pager has the requested page to move to.
        binding.pager.currentItem = position
        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // Runs on every page change, so a photo zoomed on one page is shown unzoomed when the
            // user swipes back to it.
            override fun onPageSelected(position: Int) {
                // Reset the zoom of the attached pages; child indices do not follow page positions
                for (i in 0 until binding.pager.childCount) {
                    val view = binding.pager.getChildAt(i)
                    (view?.findViewById<View>(R.id.ivSlider) as? PhotoView)?.let {
                        // Identity matrices clear any zoom and pan left on that page.
                        it.setSuppMatrix(Matrix())
                        it.setDisplayMatrix(Matrix())
                    }
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
    }

    override fun initToolbar(supportActionBar: ActionBar) {
        super.initToolbar(supportActionBar)
        with(supportActionBar) {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_back)
            setBackgroundDrawable(ContextCompat.getDrawable(mActivity, R.drawable.bg_black))
        }
    }

    /**
     * Kept so the indicator listener can toggle the download item after the menu is inflated, and
     * it is null until then, hence the safe calls.
     */
    private var menuDownload: MenuItem? = null
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_photo, menu)
        menuDownload = menu.findItem(R.id.nav_download)
        // Initial visibility follows the item at the starting index, and an empty list keeps the
        // item hidden.
        menuDownload?.isVisible = listPhoto.isNotEmpty() && listPhoto[position].type == "photo"
    }

    override fun getTitleString(): String = ""

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.nav_download -> {
                // The download waits on the storage permission request, and the subscription is
                // added to mCompositeDisposable so it is tracked with the fragment's other
                // subscriptions.
                mCompositeDisposable.add(mActivity.rxPermissions
                    .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : DisposableObserver<Boolean>() {
                        override fun onNext(granted: Boolean) {
                            // A denied permission ends here with no message, and only an error
                            // from the request shows the permission toast.
                            if (!granted) {
                                return
                            }
                            // Uses the item at currentPosition at the moment the permission result
                            // arrives.
                            val uri = Uri.parse(listPhoto[currentPosition].url)
                            val request: DownloadManager.Request = DownloadManager.Request(uri)
                            // The file goes to the public Downloads folder, named by the current
                            // time in milliseconds plus .jpg (e.g. 123456789.jpg), so each
                            // download normally gets a new name. Metered and roaming networks are
                            // allowed, and a notification stays visible during and after
                            // completion.
                            request.setAllowedOverMetered(true)
                                .setAllowedOverRoaming(true)
                                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                                .setDestinationInExternalPublicDir(
                                    Environment.DIRECTORY_DOWNLOADS,
                                    Calendar.getInstance().timeInMillis.toString() + ".jpg"
                                )
                            val manager: DownloadManager =
                                mActivity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                            // enqueue only queues the download, so the toast reports that it
                            // started, not that it finished.
                            manager.enqueue(request)
                            ToastUtility.show(mActivity, getString(R.string.image_download))
                        }

                        override fun onError(e: Throwable) {
                            ToastUtility.show(mActivity, getString(R.string.err_permission))
                        }

                        override fun onComplete() {
                        }
                    })
                )
                true
            }
            R.id.nav_share -> {
                // Shares the current item's URL as plain text through the system chooser, which is
                // given an empty title.
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_TEXT, listPhoto[currentPosition].url)
                startActivity(Intent.createChooser(shareIntent, ""))
                true
            }
            else -> {
                // Unmatched ids return false so other handlers can process them, while both
                // handled actions return true.
                false
            }
        }
    }

    /**
     * Called by the presenter with the next page. Items are appended after the existing ones so
     * indices already seen stay valid, and then the adapter and indicator count are refreshed.
     */
    override fun getListPhotoSuccess(t: ArrayList<PhotoResponse>) {
        listPhoto.addAll(t)
        galleryAdapter.setItemList(listPhoto)
        binding.pagerIndicator.count = binding.pager.indicatorCount
    }

    companion object {
        /**
         * Returns only the arguments bundle, not a fragment, and its keys must match those read in
         * onCreate.
         */
        fun newInstance(position: Int, listPhoto: ArrayList<PhotoResponse>, albumId: String): Bundle {
            return bundleOf("listPhoto" to listPhoto, "position" to position, "albumId" to albumId)
        }
    }
}
