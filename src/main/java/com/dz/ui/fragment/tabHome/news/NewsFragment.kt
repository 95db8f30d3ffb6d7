/*
 * Hosts a two-tab pager on the home screen, with school news and class news as child fragments.
 * The view is inflated through a binding in onCreateView. onViewCreated then configures the pager
 * before it wires in the adapter and the tab strip. The presenter is built from the app component.
 */
package com.dz.ui.fragment.tabHome.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dz.commons.fragments.BaseMvpFragment
import com.dz.ui.R
import com.dz.ui.adapters.FragmentViewPagerAdapter
import com.dz.ui.databinding.NewsFragmentBinding
import com.dz.ui.fragment.tabHome.news.subnews.classnews.ClassNewsFragment
import com.dz.ui.fragment.tabHome.news.subnews.schoolnews.SchoolNewsFragment

class NewsFragment : BaseMvpFragment<INewsView, INewsPresenter>(), INewsView {
    /**
     * Set in onCreateView; reading it before then throws.
     */
    lateinit var binding: NewsFragmentBinding
    override fun createPresenter(): INewsPresenter = NewsPresenter(getAppComponent())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = NewsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    private fun initView() {
        // With only two pages, a limit of 2 keeps the other page alive when the user switches
        // tabs.
        binding.vpViewPager.offscreenPageLimit = 2
    }

    private fun initData() {
        val fragments = arrayListOf(
            SchoolNewsFragment().setChildFragment_2(true),
            ClassNewsFragment().setChildFragment_2(true)
        )
        // Order must match fragments: index 0 pairs the school page with sub_school.
        val titles = arrayListOf(
            getString(R.string.sub_school),
            getString(R.string.sub_class)
        )
        val adapter = FragmentViewPagerAdapter(childFragmentManager, fragments, titles)
        binding.vpViewPager.adapter = adapter
        binding.tlTabLayout.setupWithViewPager(binding.vpViewPager)
    }

    override fun getResourceId(): Int = R.layout.news_fragment
}
