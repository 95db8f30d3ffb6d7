/*
 * Shows news in a list that loads one page of 20 at a time through the presenter. Each page is
 * added to the recycler view when it arrives. Initial load and refresh clear the list and ask for
 * offset 0. Load-more asks from the current item count. Bus events for profile changes, matching
 * news notifications and read marks reload the list or clear unread flags, and each subscription
 * ends when the view is destroyed. Tapping an item opens its detail URL in a web view screen.
 */
package com.dz.ui.fragment.tabHome.news.subnews.classnews

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dz.applications.AppContext
import com.dz.commons.activities.alonefragment.AloneFragmentActivity
import com.dz.commons.fragments.BaseMvpFragment
import com.dz.libraries.models.IModel
import com.dz.libraries.views.recyclerviews.ExtRecyclerViewHolder
import com.dz.libraries.views.recyclerviews.NewExtRecycleView.NewExtRecyclerView
import com.dz.models.events.BadgeNotificationEvent
import com.dz.models.events.MarkReadHome
import com.dz.models.events.MarkReadHomeEvent
import com.dz.models.events.NewsEvent
import com.dz.models.events.ProfileEvent
import com.dz.models.responses.NewsResponse
import com.dz.ui.R
import com.dz.ui.databinding.ClassNewsFragmentBinding
import com.dz.ui.fragment.others.webview.WebviewFragment
import com.dz.ui.fragment.tabHome.news.subnews.adapter.NewsAdapter
import com.trello.rxlifecycle3.android.FragmentEvent

class ClassNewsFragment : BaseMvpFragment<IClassNewsView, IClassNewsPresenter>(), IClassNewsView {
    override fun createPresenter(): IClassNewsPresenter = ClassNewsPresenter(appComponent)

    lateinit var binding: ClassNewsFragmentBinding
    lateinit var rvNews: NewExtRecyclerView<NewsResponse, ExtRecyclerViewHolder>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ClassNewsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cast to the NewsResponse-typed list so items, clear and addItems work on news. It must
        // be set before initView and the bus handlers touch rvNews.
        rvNews = binding.rvNews as NewExtRecyclerView<NewsResponse, ExtRecyclerViewHolder>
        initView()
        initData()
        registerBus()
    }

    private fun registerBus() {
        registerRxBus(ProfileEvent::class.java, bindUntilEvent(FragmentEvent.DESTROY_VIEW), {
            refresh()
        })
        registerRxBus(NewsEvent::class.java, bindUntilEvent(FragmentEvent.DESTROY_VIEW), {
            // Only notifications with notiType 1 for the current child trigger a reload. If no
            // child is set, a null childId also matches, because null == null is true.
            if (it.payload.notiType == 1 && it.payload.childId == AppContext.children?.id) {
                refresh()
            }
        })
        registerRxBus(MarkReadHome::class.java, bindUntilEvent(FragmentEvent.DESTROY_VIEW), {
            // Only read marks whose type is 0 reload this list.
            if (it.type == 0) refresh()
        })
        registerRxBus(MarkReadHomeEvent::class.java, bindUntilEvent(FragmentEvent.DESTROY_VIEW), {
            // Every item whose urlDetail equals the event url gets isUnread = false, then the list is
            // redrawn.
            rvNews.items?.forEach { n ->
                if (it.url == n?.urlDetail) {
                    n?.isUnread = false
                    rvNews.notifyDataSetChanged()
                }
            }
        })
    }

    private fun initView() {
        rvNews.setAdapter(NewsAdapter(mActivity, ArrayList()) {
            // An item with a null urlDetail opens the web view with an empty URL.
            AloneFragmentActivity.with(mActivity).parameters(WebviewFragment.newInstance(it.urlDetail ?: "", 0)).start(WebviewFragment::class.java)
        })
                .setRefreshListener {
                    // Pull-to-refresh also sends a BadgeNotificationEvent before reloading from
                    // offset 0.
                    rxBus.send(BadgeNotificationEvent())
                    refresh()
                }
                .setLoadMoreListener {
                    loadMore()
                }
                .enableHeavyLine(true)
                .build()
    }

    private fun initData() {
        // Clearing first keeps leftover rows from mixing with the new first page.
        rvNews.clear()
        presenter.getNewsClass(0)
    }

    private fun refresh() {
        rvNews.clear()
        presenter.getNewsClass(0)
    }

    private fun loadMore() {
        // With fewer than 20 items no next page is requested. With 40 items the next request
        // starts at offset 40.
        if (rvNews.itemCount >= 20) presenter.getNewsClass(rvNews.itemCount)
    }

    override fun getNewsClass(t: ArrayList<NewsResponse>) {
        // Below one full page, the incoming batch replaces what is shown. At 20 or more items it
        // is appended as the following page.
        if (rvNews.itemCount < 20) rvNews.clear()
        rvNews.addItems(t)
    }

    override fun getNewExtPagingListView(): NewExtRecyclerView<IModel, ExtRecyclerViewHolder> {
        // Exposes the same list, widened to IModel items, for the base view's paging calls.
        return rvNews as NewExtRecyclerView<IModel, ExtRecyclerViewHolder>
    }

    override fun getResourceId(): Int = R.layout.class_news_fragment

}
