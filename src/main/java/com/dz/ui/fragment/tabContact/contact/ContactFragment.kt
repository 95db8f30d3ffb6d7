/*
 * Shows a contact screen with a profile header, a search box and a pager of three child contact
 * lists (received, assigned, sent), each behind a tab with a badge and a long-press "mark all
 * read" menu. After inflation, onViewCreated runs initView to build the pager, tabs and menu, then
 * initData to fill the header, then registerBus to subscribe to bus events until the view is
 * destroyed. Search queries go out over rxBus. Mark-read requests go through the presenter, whose
 * success callback broadcasts badge and read events. The notiType argument chooses which tab opens
 * first.
 */
package com.dz.ui.fragment.tabContact.contact

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.appcompat.app.ActionBar
import androidx.core.os.bundleOf
import com.dz.applications.AppContext
import com.dz.commons.activities.alonefragment.AloneFragmentActivity
import com.dz.commons.fragments.BaseMvpFragment
import com.dz.libraries.utilities.KeyboardUtility
import com.dz.models.events.BadgeNotificationEvent
import com.dz.models.events.CreateNotificationEvent
import com.dz.models.events.MarkReadContact
import com.dz.models.events.ProfileEvent
import com.dz.models.events.SearchContactEvent
import com.dz.models.events.UpdateBadgeEvent
import com.dz.models.responses.TotalBadgeResponse
import com.dz.ui.R
import com.dz.ui.adapters.HeaderViewContactPagerAdapter
import com.dz.ui.databinding.ContactFragmentBinding
import com.dz.ui.fragment.tabContact.classContact.ClassContactFragment
import com.dz.ui.fragment.tabContact.createcontact.CreateContactFragment
import com.dz.ui.fragment.tabContact.schoolcontact.SchoolContactFragment
import com.dz.ui.fragment.tabContact.studentcontact.StudentContactFragment
import com.dz.utilities.AppUtility
import com.google.android.material.tabs.TabLayout
import com.skydoves.powermenu.MenuAnimation
import com.skydoves.powermenu.OnMenuItemClickListener
import com.skydoves.powermenu.PowerMenu
import com.skydoves.powermenu.PowerMenuItem
import com.trello.rxlifecycle3.android.FragmentEvent

class ContactFragment : BaseMvpFragment<IContactView,IContactPresenter>(), IContactView {

    override fun createPresenter(): IContactPresenter {
        return ContactPresenter(this.appComponent)
    }

    private var totalBadgeResponse: TotalBadgeResponse? = null

    /**
     * Starting pager index, read from the arguments in onCreate; getInt returns 0 when the key is
     * absent, which opens the first tab.
     */
    private var notiType: Int = 0

    lateinit var tabStrip : LinearLayout

    /**
     * Index of the tab last long-pressed; the menu click handler passes it to the presenter, so it
     * must be set before the menu is shown.
     */
    private var indexMarkRead = 0


    lateinit var binding: ContactFragmentBinding
    lateinit var adapter: HeaderViewContactPagerAdapter<BaseMvpFragment<*, *>>
    lateinit var powerMenu: PowerMenu


    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ContactFragmentBinding.inflate(inflater, viewGroup, false)
        return binding!!.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment has no arguments bundle, so instances should
        // come from newInstance.
        notiType = requireArguments().getInt("notiType")
    }

    override fun onResume() {
        super.onResume()
        // Re-applied on every resume so the soft keyboard stays hidden when returning to this
        // screen.
        this.activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the bus handlers use adapter and the tab layout, which are lateinit
        // fields assigned in initView, so initView must run before registerBus.
        bindButterKnife(view)
        initView()
        initData()
        registerBus()
    }

    private fun registerBus() {
        // Each subscription is bound to DESTROY_VIEW, so handlers stop before the binding's views
        // are gone.
        registerRxBus(ProfileEvent::class.java, bindUntilEvent(FragmentEvent.DESTROY_VIEW)){
           initProfile()
        }

        registerRxBus(CreateNotificationEvent::class.java, bindUntilEvent(FragmentEvent.DESTROY_VIEW)){
            // Page 2 is the third page, StudentContactFragment, titled with sent_contact.
            binding.vpViewPager.currentItem = 2
        }

        registerRxBus(UpdateBadgeEvent::class.java, bindUntilEvent(FragmentEvent.DESTROY_VIEW)){
            // Only tabs 0 and 1 carry badges (received and assigned); the non-null assertions
            // throw if the tabs have not been created.
            adapter.setBadge(binding.tlTabLayout.getTabAt(0)!!, it.allBadgeResponse.receiveBadge)
            adapter.setBadge(binding.tlTabLayout.getTabAt(1)!!, it.allBadgeResponse.assignBadge)
        }

    }

    private fun initProfile() {
        binding.tvTitle.text =  String.format(getString(R.string.hello_parent),
            AppContext.profileResponse?.fullName)

        binding.tvContent.text = AppContext.commonResponse?.status

        AppUtility.loadGlideRounded(
            mActivity,
            AppContext.profileResponse?.avatar,
            AppUtility.logoContact,
            binding.ivAvatar,
            mActivity.resources.getDimensionPixelSize(R.dimen.padding_content)
        )
    }

    private fun initView() {
        binding.edtSearch.setPaddingView(mActivity.resources.getDimensionPixelSize(R.dimen.padding_tiny))
        binding.ivNewQuestion.setOnClickListener { createQuestion() }

        initProfile()

        // A limit of 2 keeps all three pages alive, whichever page is showing.
        binding.vpViewPager!!.offscreenPageLimit = 2
        adapter = HeaderViewContactPagerAdapter(mActivity, childFragmentManager, arrayListOf(
            SchoolContactFragment().setChildFragment_2(true),
            ClassContactFragment().setChildFragment_2(true),
            StudentContactFragment().setChildFragment_2(true)),
            arrayListOf(
                getString(R.string.receive_contact),
                getString(R.string.assign_contact),
                getString(R.string.sent_contact)
            ))

        binding.vpViewPager!!.adapter = adapter


        // setupWithViewPager creates one tab per adapter page from its titles, so the tab strip
        // and the tab loops below depend on this call running first.
        binding.tlTabLayout!!.setupWithViewPager(binding.vpViewPager)
        // The TabLayout's first child is cast to the LinearLayout holding the tab views; the
        // long-press listeners are attached to its children.
        tabStrip = (binding.tlTabLayout.getChildAt(0)) as LinearLayout

        powerMenu = PowerMenu.Builder(mActivity)
            .addItem(PowerMenuItem(resources.getString(R.string.mark_all_read), R.drawable.ic_check_green))
            .setWidth(480)
            .setIconSize(12)
            .setTextGravity(Gravity.START)
            .setAnimation(MenuAnimation.SHOWUP_TOP_LEFT)
            .setMenuRadius(10f)
            .setMenuShadow(10f)
            .setOnMenuItemClickListener(object : OnMenuItemClickListener<PowerMenuItem> {
                override fun onItemClick(position: Int, item: PowerMenuItem?) {
                    // Uses the tab captured at long press; for example, long-pressing the second
                    // tab calls markReadContact(1).
                    presenter.markReadContact(indexMarkRead)
                    powerMenu.dismiss()

                }
            })
            .build()

        // Long-pressing a tab opens the "mark all read" menu for that tab
        for (index in 0 until tabStrip.childCount) {
            // Each listener captures its own loop index and records it before showing the menu
            // anchored to the pressed tab.
            tabStrip.getChildAt(index).setOnLongClickListener {
                indexMarkRead = index
                powerMenu.showAsDropDown(it)
                // Returning true consumes the long press.
                true
            }
        }
        for (index in 0 until binding.tlTabLayout.tabCount) {
            binding.tlTabLayout.getTabAt(index)?.view?.setPadding(0, 0, 0, 0)
            // Replaces the default tab content with the adapter's custom view for that index,
            // which setBadge and the icon swaps later update.
            binding.tlTabLayout.getTabAt(index)?.customView  = adapter.getTabView(index)
        }

        binding.tlTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Swaps the tab's icon between active and inactive as the selection moves.
                adapter.setActiveImage(tab, tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                adapter.setInactiveImage(tab, tab.position)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
        // Set after the selection listener is added; for example, notiType 2 opens the sent tab.
        binding.vpViewPager!!.currentItem = notiType

        binding.edtSearch.setBackground(R.drawable.bg_search_contact)
        // The done action broadcasts the query to the child lists and then hides the keyboard.
        binding.edtSearch.setDoneConsumer {
            rxBus.send(SearchContactEvent(it))
            KeyboardUtility.hideSoftKeyboard(mActivity, binding.edtSearch.getEdittext())
        }

        binding.edtSearch.setOnClear {
            // Clearing broadcasts an empty query.
            rxBus.send(SearchContactEvent(""))
        }

        // Initial badge counts come from the cached AppContext values; later changes arrive
        // through UpdateBadgeEvent in registerBus.
        adapter.setBadge(binding.tlTabLayout.getTabAt(0)!!, AppContext.allBadgeResponse?.receiveBadge)
        adapter.setBadge(binding.tlTabLayout.getTabAt(1)!!, AppContext.allBadgeResponse?.assignBadge)

    }

    private fun initData() {
        // The header is filled only when a profile is cached; here a missing avatar is passed to
        // the image loader as an empty string.
        if (AppContext.profileResponse != null){
            binding.tvTitle.text =  String.format(getString(R.string.hello_parent),
                AppContext.profileResponse?.fullName)


            binding.tvContent.text = AppContext.commonResponse?.status

            AppUtility.loadGlideRounded(mActivity,
                AppContext.profileResponse?.avatar?:"",
                AppUtility.logoContact,
                binding.ivAvatar,
                mActivity.resources.getDimensionPixelSize(R.dimen.padding_content))

        }
    }

    override fun getResourceId(): Int {
        return R.layout.contact_fragment
    }

    override fun initToolbar(actionbar: ActionBar) {
        super.initToolbar(actionbar)
        // The fragment draws its own header, so the action bar is hidden.
        actionbar.hide()
    }

    override fun getTotalBadgeSuccess(t: TotalBadgeResponse) {
         // Keeps the latest total badge response from the presenter.
         totalBadgeResponse =  t
    }

    fun createQuestion(){
       // Opens CreateContactFragment in a separate standalone activity.
       AloneFragmentActivity.with(mActivity).start(CreateContactFragment::class.java)
    }

    override fun markReadSuccess(type: Int) {
        // After a successful mark-read, a badge refresh event is sent, followed by MarkReadContact
        // carrying the type.
        rxBus.send(BadgeNotificationEvent())
        rxBus.send(MarkReadContact(type))
    }

    companion object{
        fun newInstance(notiType: Int): ContactFragment{
            val fragment = ContactFragment()
            // Stores notiType under the same key that onCreate reads.
            fragment.arguments = bundleOf("notiType" to notiType)
            return fragment
        }
    }
}
