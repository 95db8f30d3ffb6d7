package com.dz.ui.fragment.tabHome.albums

import android.Manifest
import android.app.DownloadManager
import android.content.Intent
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.asksira.loopingviewpager.LoopingViewPager
import com.dz.commons.activities.alonefragment.AloneFragmentActivity
import com.dz.models.responses.PhotoResponse
import com.dz.stubs.server.StubServer
import com.dz.ui.R
import com.dz.ui.Screens
import com.dz.ui.fragment.tabHome.albums.listphoto.ListPhotoFragment
import com.dz.ui.fragment.tabHome.albums.slidephoto.SlidePhotoFragment
import com.dz.ui.fragment.tabHome.albums.subalbum.classalbum.ClassAlbumFragment
import com.dz.ui.fragment.tabHome.albums.subalbum.schoolalbum.SchoolAlbumFragment
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AlbumsTest {
    private val server = StubServer.startForApp()

    @After
    fun stop() = server.stop()

    private fun rows(list: View) = list.findViewById<RecyclerView>(R.id.rvRecyclerView)

    @Test
    fun albumTabsListTheAlbumsAndAnAlbumShowsItsPhotosInThreeColumnsThenTheSlideshow() {
        val (main, home) = Screens.homeTab(server, "T1")
        val albums = home.childFragmentManager.fragments.filterIsInstance<AlbumFragment>().single()
        val school = albums.childFragmentManager.fragments.filterIsInstance<SchoolAlbumFragment>().single()
        val klass = albums.childFragmentManager.fragments.filterIsInstance<ClassAlbumFragment>().single()
        fun badge() = Screens.texts(home.binding.tlTabLayout.getTabAt(2)!!.customView)
        Screens.settle(main) { school.rvAlbum.itemCount > 0 && klass.rvAlbum.itemCount > 0 }
        assertEquals(listOf("Hội khoẻ Phù Đổng", "Thư viện mới"), school.rvAlbum.items!!.map { it?.title })
        assertEquals(listOf("10A1 trồng cây"), klass.rvAlbum.items!!.map { it?.title })
        assertTrue(Screens.texts(school.view).contains("+4"))

        rows(school.rvAlbum).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val list = Screens.follow(main) as AloneFragmentActivity
        val photos = list.supportFragmentManager.fragments.filterIsInstance<ListPhotoFragment>().single()
        // Opening the album marks it read: the album tab's badge, refreshed, counts 10A1's album alone.
        Screens.settle(list) { photos.rvPhotos.itemCount == 4 && badge() == listOf("1") }
        assertTrue(Screens.texts(list.window.decorView).contains("Hội khoẻ Phù Đổng"))
        assertEquals(3, (rows(photos.rvPhotos).layoutManager as GridLayoutManager).spanCount)
        assertEquals(listOf("photo", "photo", "photo", "video"), photos.rvPhotos.items!!.map { it?.type })
        assertEquals(listOf("1"), badge())

        rows(photos.rvPhotos).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val slide = Screens.follow(list)
        val pager = slide.findViewById<LoopingViewPager>(R.id.pager)
        assertEquals(4, pager.adapter!!.count)
        assertEquals(1, pager.currentItem)
    }

    @Test
    fun theSlideshowSharesThePhotosUrlAndDownloadsItOnlyWithStoragePermission() {
        Screens.signIn(server, "T1")
        val url = "${server.base}/files/seed/photo.png"
        val items = arrayListOf(PhotoResponse("P1", "$url?s=1", url, "photo"), PhotoResponse("P2", "$url?s=2", "$url?v", "video"))
        val slide = Screens.open(SlidePhotoFragment::class.java, SlidePhotoFragment.newInstance(0, items, "A1"))
        Screens.settle(slide) { true }
        val download = slide.findViewById<Toolbar>(R.id.tbToolbar).menu.findItem(R.id.nav_download)
        assertTrue(download.isVisible)

        shadowOf(slide).clickMenuItem(R.id.nav_share)
        val chooser = shadowOf(slide).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(url, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))

        // Without the storage permission it is asked for, and nothing is downloaded.
        val downloads = shadowOf(slide.getSystemService(DownloadManager::class.java))
        shadowOf(slide).clickMenuItem(R.id.nav_download)
        Screens.settle(slide) { true }
        assertTrue(shadowOf(slide).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE))
        assertEquals(0, downloads.requestCount)

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        shadowOf(slide).clickMenuItem(R.id.nav_download)
        Screens.settle(slide) { downloads.requestCount == 1 }
        assertEquals(1, downloads.requestCount)
        assertEquals(url, shadowOf(downloads.getRequest(0)).uri.toString())
        assertEquals(slide.getString(R.string.image_download), ShadowToast.getTextOfLatestToast())

        // A video can be shared but not downloaded.
        slide.findViewById<LoopingViewPager>(R.id.pager).currentItem = 1
        Screens.settle(slide) { true }
        assertFalse(download.isVisible)
    }

    @Test
    @Config(qualifiers = "xxhdpi") // rows of 120dp: a page of 20 photos is taller than the screen, so it scrolls
    fun anAlbumsPhotosPageBy20InTheGridAndInTheSlideshow() {
        val stored = server.db.getAsJsonArray("albums")[0].asJsonObject.getAsJsonArray("photos")
        (5..26).forEach {
            stored.add(JsonObject().apply {
                addProperty("id", "X$it"); addProperty("thumbUrl", "/files/seed/photo.png?s=$it")
                addProperty("url", "/files/seed/photo.png"); addProperty("type", "photo")
            })
        }
        Screens.signIn(server, "T1")
        val list = Screens.open(ListPhotoFragment::class.java, ListPhotoFragment.newInstance("A1", "Hội khoẻ Phù Đổng"))
        val photos = list.supportFragmentManager.fragments.filterIsInstance<ListPhotoFragment>().single()
        Screens.settle(list) { photos.rvPhotos.itemCount == 20 }
        val firstPage = ArrayList(photos.rvPhotos.items!!.filterNotNull())
        rows(photos.rvPhotos).scrollBy(0, 100_000)
        Screens.settle(list) { photos.rvPhotos.itemCount == 26 }
        assertEquals(26, photos.rvPhotos.itemCount)

        // The slideshow of the first page, on its last photo, asks for the rest.
        val slide = Screens.open(SlidePhotoFragment::class.java, SlidePhotoFragment.newInstance(19, firstPage, "A1"))
        val pager = slide.findViewById<LoopingViewPager>(R.id.pager)
        Screens.settle(slide) { pager.adapter!!.count == 26 }
        assertEquals(26, pager.adapter!!.count)
    }
}
