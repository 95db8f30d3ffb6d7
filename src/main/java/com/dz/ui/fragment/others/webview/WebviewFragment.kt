package com.dz.ui.fragment.others.webview

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import com.dz.applications.AppContext
import com.dz.commons.fragments.BaseMvpFragment
import com.dz.commons.presenters.BaseFragmentMvpPresenter
import com.dz.commons.presenters.IBaseFragmentMvpPresenter
import com.dz.commons.views.IBaseFragmentMvpView
import com.dz.models.events.MarkReadHomeEvent
import com.dz.ui.R

/**
 * Shows the page at url; news (type 0) and events (type 1) open it. Opening a page marks it read:
 * the url joins AppContext.arrUrlLoaded, which the event rows check, and MarkReadHomeEvent(url)
 * tells the news lists.
 */
class WebviewFragment :
    BaseMvpFragment<IBaseFragmentMvpView, IBaseFragmentMvpPresenter<IBaseFragmentMvpView>>() {

    override fun createPresenter(): IBaseFragmentMvpPresenter<IBaseFragmentMvpView> =
        object : BaseFragmentMvpPresenter<IBaseFragmentMvpView>(appComponent) {}

    override fun getResourceId(): Int = R.layout.webview_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val url = requireArguments().getString("url", "")
        val wvContent = view.findViewById<WebView>(R.id.wvContent)
        // Links open in this view rather than in a browser.
        wvContent.webViewClient = WebViewClient()
        wvContent.loadUrl(url)
        AppContext.arrUrlLoaded.add(url)
        rxBus.send(MarkReadHomeEvent(url))
    }

    companion object {
        fun newInstance(url: String, type: Int): Bundle {
            return bundleOf("url" to url, "type" to type)
        }
    }
}
