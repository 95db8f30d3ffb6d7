/*
 * Shows the home screen: a profile header above a tab bar whose three tabs page between news,
 * events and album child fragments. Setup runs from onViewCreated: initView fills the header,
 * pager, tabs and long-press menu, then registerBus subscribes to profile and badge events.
 * Choosing mark-all-read on a long-pressed tab sends that tab's index through the presenter, and a
 * success reply is rebroadcast on the bus.
 */
package com.dz.ui.fragment.tabHome.home

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.app.ActionBar

import com.dz.applications.AppContext
import com.dz.commons.fragments.BaseMvpFragment
import com.dz.models.events.BadgeNotificationEvent
import com.dz.models.events.MarkReadHome
import com.dz.models.events.ProfileEvent
import com.dz.models.events.UpdateBadgeEvent
import com.dz.ui.R
import com.dz.ui.adapters.HeaderViewPagerAdapter
import com.dz.ui.databinding.HomeFragmentBinding
import com.dz.ui.fragment.tabHome.albums.AlbumFragment
import com.dz.ui.fragment.tabHome.events.EventsFragment
import com.dz.ui.fragment.tabHome.news.NewsFragment
import com.dz.utilities.AppUtility
import com.google.android.material.tabs.TabLayout
import com.skydoves.powermenu.MenuAnimation
import com.skydoves.powermenu.OnMenuItemClickListener
import com.skydoves.powermenu.PowerMenu
import com.skydoves.powermenu.PowerMenuItem
import com.trello.rxlifecycle3.android.FragmentEvent

class HomeFragment : BaseMvpFragment<IHomeView, IHomePresenter>(), IHomeView {

    lateinit var binding: HomeFragmentBinding
    /**
     * Holds the three child fragments with their tab icons; it is assigned in initView, which must
     * run before any badge event uses it.
     */
    lateinit var adapter: HeaderViewPagerAdapter<BaseMvpFragment<*, *>>

    override fun createPresenter(): IHomePresenter = HomePresenter(appComponent)

    override fun getResourceId(): Int = R.layout.home_fragment

    /**
     * initView must come before registerBus, because the badge handler reads adapter, which
     * initView assigns.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        registerBus()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // binding is set here, before onViewCreated runs, so every later method can read it.
        binding = HomeFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun registerBus() {
        // Both subscriptions are disposed at DESTROY_VIEW, when the views they write to go away.
        registerRxBus(ProfileEvent::class.java, bindUntilEvent(FragmentEvent.DESTROY_VIEW)) {
            initProfile()
        }

        registerRxBus(UpdateBadgeEvent::class.java, bindUntilEvent(FragmentEvent.DESTROY_VIEW)) {
            // Tab positions 0, 1 and 2 follow the news, events and album order given to the
            // adapter; the !! throws if fewer than three tabs exist.
            adapter.setBadge(binding.tlTabLayout.getTabAt(0)!!, it.allBadgeResponse.newBadge)
            adapter.setBadge(binding.tlTabLayout.getTabAt(1)!!, it.allBadgeResponse.eventBadge)
            adapter.setBadge(binding.tlTabLayout.getTabAt(2)!!, it.allBadgeResponse.albumBadge)
        }
    }

    private fun initProfile() {
        // This also runs again on each ProfileEvent, so the header follows the current values in
        // AppContext.
        binding.tvTitle.text = String.format(getString(R.string.hello_parent), AppContext.profileResponse?.fullName)
        binding.tvContent.text = AppContext.commonResponse?.status

        AppUtility.loadGlideRounded(mActivity, AppContext.profileResponse?.avatar, AppUtility.logoContact, binding.ivAvatar,
                mActivity.resources.getDimensionPixelSize(R.dimen.padding_content))
    }

    private fun initView() {
        initProfile()

        // With three pages, a limit of 2 keeps every page alive: from page 0, pages 1 and 2 are
        // both within reach.
        binding.vpViewPager.offscreenPageLimit = 2
        // Icon lists are indexed by tab position: the first list holds the inactive gray icons and
        // the second holds the active ones.
        adapter = HeaderViewPagerAdapter(mActivity, childFragmentManager, arrayListOf(NewsFragment().setChildFragment(true),
                EventsFragment().setChildFragment(true),
                AlbumFragment().setChildFragment(true)), arrayListOf(R.drawable.ic_news_gray, R.drawable.ic_event_gray,
                R.drawable.ic_camera_gray, R.drawable.ic_news), arrayListOf(R.drawable.ic_news, R.drawable.ic_event, R.drawable.ic_camera))

        binding.vpViewPager.adapter = adapter

        binding.tlTabLayout.setupWithViewPager(binding.vpViewPager)

        // The first child of the TabLayout is the strip that holds one view per tab, and the
        // long-press loop below walks through it.
        tabStrip = binding.tlTabLayout.getChildAt(0) as LinearLayout
        powerMenu = PowerMenu.Builder(mActivity)
                .addItem(PowerMenuItem(getString(R.string.mark_all_read), R.drawable.ic_check_green))
                .setWidth(480)
                .setIconSize(12)
                .setTextGravity(Gravity.START)
                .setAnimation(MenuAnimation.SHOWUP_TOP_LEFT)
                .setMenuRadius(10f)
                .setMenuShadow(10f)
                .setOnMenuItemClickListener(object : OnMenuItemClickListener<PowerMenuItem> {
                    override fun onItemClick(position: Int, item: PowerMenuItem) {
                        // indexMarkRead is the tab that was last long-pressed, and it is passed as
                        // the mark-read type.
                        presenter.markReadContact(indexMarkRead)
                        powerMenu.dismiss()

                    }
                })
                .build()

        // Long-pressing a tab offers to mark that tab's items as read
        for (index in 0 until tabStrip.childCount) {
            // The index is stored before the menu is shown, so the single shared menu knows which
            // tab it acts on.
            tabStrip.getChildAt(index).setOnLongClickListener {
                indexMarkRead = index
                powerMenu.showAsDropDown(it)
                return@setOnLongClickListener true
            }
        }

        // setupWithViewPager builds the tabs from the adapter, so custom views are assigned only
        // after it has run.
        for (tabIndex in 0 until binding.tlTabLayout.tabCount) {
            binding.tlTabLayout.getTabAt(tabIndex)?.customView = adapter.getTabView(tabIndex)
        }

        // Icons are swapped so that only the selected tab shows its active image.
        binding.tlTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                adapter.setInactiveImage(tab, tab.position)
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                adapter.setActiveImage(tab, tab.position)
            }
        })
    }

    lateinit var tabStrip: LinearLayout
    lateinit var powerMenu: PowerMenu

    /**
     * This stays 0, the news tab, until a long-press sets it.
     */
    private var indexMarkRead = 0

    override fun initToolbar(supportActionBar: ActionBar) {
        super.initToolbar(supportActionBar)
        // The action bar is hidden while this fragment is shown, so only the fragment's own header
        // views remain.
        supportActionBar.hide()
    }

    /**
     * The presenter calls this after the request succeeds; type is the tab index, which is passed
     * on in MarkReadHome to other bus listeners.
     */
    override fun markReadSuccess(type: Int) {
        rxBus.send(BadgeNotificationEvent())
        rxBus.send(MarkReadHome(type))
    }
}
