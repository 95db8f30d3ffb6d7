/*
 * Shows a paged, pull-to-refresh list of news items and opens a tapped item's detail address in a
 * web view screen. onViewCreated sets up the list, then makes the first fetch, then subscribes to
 * bus events. Refresh asks the presenter for offset 0, and load-more asks for the current item
 * count. The presenter answers through getNewsSchool, which either replaces or appends items. Bus
 * events either reload the list or mark matching items as read.
 */
package com.dz.ui.fragment.tabHome.news.subnews.schoolnews

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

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
import com.dz.ui.databinding.SchoolNewsFragmentBinding
import com.dz.ui.fragment.others.webview.WebviewFragment
import com.dz.ui.fragment.tabHome.news.subnews.adapter.NewsAdapter
import com.trello.rxlifecycle3.android.FragmentEvent

import java.util.ArrayList

class SchoolNewsFragment : BaseMvpFragment<ISchoolNewsView, ISchoolNewsPresenter>(), ISchoolNewsView {
    override fun getResourceId(): Int = R.layout.school_news_fragment

    lateinit var binding : SchoolNewsFragmentBinding
    lateinit var rvNews: NewExtRecyclerView<NewsResponse, ExtRecyclerViewHolder>

    override fun createPresenter(): ISchoolNewsPresenter {
        return SchoolNewsPresenter(appComponent)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SchoolNewsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding's view is cast to the NewsResponse-typed list so that the adapter, the
        // load-more offsets and read-marking all work with typed items.
        rvNews = binding.rvNews as NewExtRecyclerView<NewsResponse, ExtRecyclerViewHolder>

        initView()
        initData()
        registerBus()
    }

    private fun registerBus(){
        // Each subscription is tied to DESTROY_VIEW, so it ends before the binding and the list go
        // away with the view.
        registerRxBus(ProfileEvent::class.java, bindUntilEvent(FragmentEvent.DESTROY_VIEW)) { refresh() }
        registerRxBus(NewsEvent::class.java, bindUntilEvent(FragmentEvent.DESTROY_VIEW)) {
            // Only NewsEvent payloads whose notiType is 0 reload the list, and other values are
            // ignored here.
            if (it.payload.notiType == 0) {
                refresh()
            }
        }
        registerRxBus(MarkReadHome::class.java, bindUntilEvent(FragmentEvent.DESTROY_VIEW)) {
            if (it.type == 0) {
                refresh()
            }
        }

        // Marks every loaded item whose urlDetail equals the event url as read without refetching,
        // and notifyDataSetChanged runs once for each match.
        registerRxBus(MarkReadHomeEvent::class.java, bindUntilEvent(FragmentEvent.DESTROY_VIEW)) { event ->
            rvNews.items?.forEach { response ->
                if (event.url == response?.urlDetail){
                    response?.isUnread = false
                    rvNews.notifyDataSetChanged()
                }
            }
        }

    }

    private fun initView() {
        rvNews.setAdapter(NewsAdapter(mActivity
                , arrayListOf<NewsResponse>()){
            AloneFragmentActivity.with(mActivity)
                    .parameters(WebviewFragment.newInstance(it.urlDetail?:"", 0))
                    .start(WebviewFragment::class.java)
        })
                .setRefreshListener {
                    // Pull-to-refresh sends a badge event before it reloads the first page.
                    rxBus.send(BadgeNotificationEvent())
                    refresh()
                }
                .setLoadMoreListener {
                    loadMore()
                }
                .enableHeavyLine(true)
                .build()

    }

    private fun initData(){
        rvNews.clear()
        presenter.getNewsSchool(0)
    }

    private fun refresh(){
        rvNews.clear()
        presenter.getNewsSchool(0)
    }

    // Only request another page once the first page of 20 items is full
    private fun loadMore(){
        if (rvNews.itemCount >= 20){
            presenter.getNewsSchool(rvNews.itemCount)
        }
    }


    /**
     * After a refresh the count is 0, so a 20-item page is added on its own. A load-more at 20
     * items appends and reaches 40. A page that arrives while fewer than 20 items are shown
     * replaces them.
     */
    override fun getNewsSchool(t: ArrayList<NewsResponse>) {
        if (rvNews.itemCount < 20){
            rvNews.clear()
        }
        rvNews.addItems(t)
    }

    /**
     * Gives the base fragment the same list widget, cast to the IModel element type its signature
     * uses.
     */
    override fun getNewExtPagingListView(): NewExtRecyclerView<IModel, ExtRecyclerViewHolder> = rvNews as NewExtRecyclerView<IModel, ExtRecyclerViewHolder>

}
