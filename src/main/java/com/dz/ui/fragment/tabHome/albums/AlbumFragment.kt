/*
 * Hosts a two-tab pager holding the school and class album fragments, with the tab strip kept in
 * step with the pager. onCreateView inflates the view binding, then onViewCreated runs initView
 * and initData, which both read that binding and so must run after it is assigned. initData pairs
 * each child fragment with its title by list position. The fragment works with AlbumPresenter only
 * through IAlbumView and IAlbumPresenter.
 */
package com.dz.ui.fragment.tabHome.albums

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dz.commons.fragments.BaseMvpFragment
import com.dz.ui.R
import com.dz.ui.adapters.FragmentViewPagerAdapter
import com.dz.ui.databinding.AlbumFragmentBinding
import com.dz.ui.fragment.tabHome.albums.subalbum.classalbum.ClassAlbumFragment
import com.dz.ui.fragment.tabHome.albums.subalbum.schoolalbum.SchoolAlbumFragment

// chua cac tab album cua truong va cua lop
class AlbumFragment : BaseMvpFragment<IAlbumView, IAlbumPresenter>(), IAlbumView {
    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: AlbumFragmentBinding
    override fun getResourceId(): Int {
        return R.layout.album_fragment
    }

    override fun createPresenter(): IAlbumPresenter {
        return AlbumPresenter(appComponent)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = AlbumFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    private fun initView() {
        // With only two pages, a limit of 2 keeps both child pages alive, so switching tabs does
        // not rebuild either one.
        binding.vpViewPager.offscreenPageLimit = 2
    }

    private fun initData() {
        // The fragment list and the title list are parallel: index 0 is the school album with
        // sub_school and index 1 the class album with sub_class, so reordering one list means
        // reordering the other. childFragmentManager is used because the pages are nested inside
        // this fragment.
        val viewPagerAdapter = FragmentViewPagerAdapter(
            childFragmentManager,
            arrayListOf<BaseMvpFragment<*, *>>(
                SchoolAlbumFragment().setChildFragment(true),
                ClassAlbumFragment().setChildFragment(true)
            ), arrayListOf(
                getString(R.string.sub_school),
                getString(R.string.sub_class)
            )
        )

        binding.vpViewPager.adapter = viewPagerAdapter
        // Called after the adapter is set, so the tabs are built from the pages that adapter
        // supplies.
        binding.tlTabLayout.setupWithViewPager(binding.vpViewPager)
    }


}
