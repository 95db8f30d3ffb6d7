/*
 * Shows a paged notification list under a greeting header, with a filter picked from a dialog and
 * mark-as-read actions. onViewCreated sets up the typed list, then initView wires clicks, the
 * starting filter and the adapter. initData fills the header and loads the first page, and
 * registerBus subscribes to profile and notification events until the view is destroyed. Each
 * reload goes through refresh, which empties the list and asks the presenter for offset 0; the
 * presenter answers through getNotificationSuccess. filterKeyPair is the shared state: every
 * request reads its key, and the dialog and the profile event replace it.
 */
package com.dz.ui.fragment.tabNotification

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.dz.applications.AppContext
import com.dz.commons.fragments.BaseMvpFragment
import com.dz.libraries.models.IModel
import com.dz.libraries.views.keypairs.ExtKeyPair
import com.dz.libraries.views.keypairs.ExtKeyPairDialogFragment
import com.dz.libraries.views.recyclerviews.ExtRecyclerView
import com.dz.libraries.views.recyclerviews.ExtRecyclerViewHolder
import com.dz.libraries.views.textviews.ExtTextView
import com.dz.models.events.NotificationEvent
import com.dz.models.events.ProfileEvent
import com.dz.models.responses.NotificationResponse
import com.dz.ui.R
import com.dz.ui.databinding.NotificationFragmentBinding
import com.dz.ui.fragment.tabNotification.adapter.NotificationAdapter
import com.dz.utilities.AppUtility
import com.trello.rxlifecycle3.android.FragmentEvent

class NotificationFragment : BaseMvpFragment<INotificationView, INotificationPresenter>(), INotificationView {

    lateinit var binding: NotificationFragmentBinding
    /**
     * initView replaces this value before the first request is made.
     */
    var filterKeyPair: ExtKeyPair = ExtKeyPair("", "")
    lateinit var rvNotification: ExtRecyclerView<NotificationResponse, NotificationAdapter.ViewHolder>

    override fun createPresenter(): INotificationPresenter {
        return NotificationPresenter(appComponent)
    }

    override fun getResourceId(): Int {
        return R.layout.notification_fragment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = NotificationFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initView, because the adapter, listeners and every later request go
        // through rvNotification.
        rvNotification =
            binding.rvNotification as ExtRecyclerView<NotificationResponse, NotificationAdapter.ViewHolder>
        initView()
        initData()
        registerBus()
    }

    fun registerBus() {
        // Re-renders the header from AppContext, then reloads. bindUntilEvent ends the
        // subscription at DESTROY_VIEW, so the requireView calls here only run while the view
        // exists.
        registerRxBus(ProfileEvent::class.java, bindUntilEvent(FragmentEvent.DESTROY_VIEW), {
            requireView().findViewById<ExtTextView>(R.id.tvTitle).text =
                String.format(
                    getString(R.string.hello_parent),
                    AppContext.profileResponse?.fullName
                )
            requireView().findViewById<ExtTextView>(R.id.tvContent).text =
                AppContext.commonResponse?.status

            AppUtility.loadGlideRounded(
                mActivity,
                AppContext.profileResponse?.avatar,
                AppUtility.logoContact,
                requireView().findViewById<AppCompatImageView>(R.id.ivAvatar),
                mActivity.resources.getDimensionPixelSize(R.dimen.padding_content)
            )

            // A profile update resets the filter to the first server entry, replacing any choice
            // made in the dialog.
            if (AppContext.filterNotification.isNotEmpty()) {
                filterKeyPair = ExtKeyPair(
                    AppContext.filterNotification[0]?.key ?: "",
                    AppContext.filterNotification[0]?.value ?: ""
                )
                requireView().findViewById<ExtTextView>(R.id.tvFilter).text =
                    filterKeyPair.value
            }
            refresh()
        })
        registerRxBus(NotificationEvent::class.java, bindUntilEvent(FragmentEvent.DESTROY_VIEW), {
            refresh()
        })
    }

    fun initView() {
        requireView().findViewById<ExtTextView>(R.id.tvMarkAll).setOnClickListener { markAll() }
        requireView().findViewById<ExtTextView>(R.id.tvFilter).setOnClickListener { filter() }
        requireView().findViewById<ExtTextView>(R.id.tvFilterTitle)
            .setOnClickListener { filterTitle() }

        // Defaults to key "0" with the "all" label, overridden by the first entry of
        // AppContext.filterNotification when that list has entries.
        filterKeyPair = ExtKeyPair("0", getString(R.string.all))
        if (AppContext.filterNotification.isNotEmpty()) {
            filterKeyPair = ExtKeyPair(
                AppContext.filterNotification[0]?.key ?: "",
                AppContext.filterNotification[0]?.value ?: ""
            )
        }

        rvNotification.setAdapter(
            NotificationAdapter(
                mActivity,
                arrayListOf(),
            ) { item: NotificationResponse, i ->
                if (!item.isRead) {
                    presenter.markNotification(item.id)
                    item.isRead = true
                    rvNotification.notifyItem(i)
                }
                Handler(Looper.getMainLooper()).postDelayed({
                    item.type
                }, 150)
            }
        )
            .setRefreshListener { refresh() }
            .setLoadMoreListener { loadMore() }
            .build()
    }

    private fun loadMore() {
        // Only request the next page once at least a full page (20 items) is shown
        if (rvNotification.itemCount >= 20) {
            // The offset is the number of rows already shown, so with 20 rows the next request
            // starts at 20.
            presenter.getNotification(
                filterKeyPair.key!!,
                rvNotification.itemCount
            )
        }
    }

    override fun getNotificationSuccess(data: ArrayList<NotificationResponse>) {
        // Fewer than 20 rows is treated as the first page and replaced: 12 shown plus a 12-item
        // response leaves 12. From 20 rows up, results are appended, so 20 plus 20 gives 40.
        if (rvNotification.itemCount < 20) {
            rvNotification.clear()
        }
        rvNotification.addItems(data)
    }

    private fun refresh() {
        rvNotification.clear()
        // The !! throws on a null key; each ExtKeyPair built in this class uses a non-null key.
        presenter.getNotification(filterKeyPair.key!!, 0)
    }

    fun initData() {
        // Without a loaded profile the header stays unset until a ProfileEvent arrives, but the
        // list still loads.
        if (AppContext.profileResponse != null) {
            requireView().findViewById<ExtTextView>(R.id.tvTitle).text =
                String.format(
                    getString(R.string.hello_parent),
                    AppContext.profileResponse?.fullName
                )
            requireView().findViewById<ExtTextView>(R.id.tvContent).text =
                AppContext.commonResponse?.status
            AppUtility.loadGlideRounded(
                mActivity,
                AppContext.profileResponse?.avatar,
                AppUtility.logoContact,
                requireView().findViewById<AppCompatImageView>(R.id.ivAvatar),
                mActivity.resources.getDimensionPixelSize(R.dimen.padding_content)
            )
        }
        refresh()
    }

    private fun filterNoti() {
        ExtKeyPairDialogFragment.newInstance()
            .setTitle(getString(R.string.filter_notification1))
            .setColor(AppUtility.primaryColor, AppUtility.textColor)
            .setCancel(getString(R.string.close))
            .setExtKeyValuePairs(AppContext.filterNotification)
            .setItemChecked(filterKeyPair)
            .setOnSelectedConsumer {
                requireView().findViewById<ExtTextView>(R.id.tvFilter).text =
                    it.value
                // The chosen pair becomes the filter for every later request, and refresh restarts
                // paging from offset 0.
                filterKeyPair = it
                refresh()
            }
            .show(supportFragmentManager, null)
    }

    fun markAll() {
        // The request goes out first, then all loaded rows are marked read locally and the whole
        // list is redrawn.
        presenter.markAllNotification()
        rvNotification.items?.forEach {
            it?.isRead = true
        }
        rvNotification.notifyDataSetChanged()
    }

    fun filter() {
        filterNoti()
    }

    /**
     * Both filter labels open the same dialog.
     */
    fun filterTitle() {
        filterNoti()
    }

    override fun getExtPagingListView(): ExtRecyclerView<IModel, ExtRecyclerViewHolder> {
        // Unchecked cast that hands the typed list to the base fragment as a generic paging list.
        return rvNotification as ExtRecyclerView<IModel, ExtRecyclerViewHolder>
    }
}
