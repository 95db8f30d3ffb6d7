/*
 * Shows a refreshable list of reference records for the signed-in profile. The arguments carry a
 * CommonCrmResponse, read in onCreate, whose status is handed to the list adapter built in
 * onViewCreated. Each load clears the list and asks the presenter for the current profile id's
 * references. The presenter then calls getListRefSuccess to append the results, and
 * pull-to-refresh repeats the same load.
 */
package com.dz.ui.fragment.tabChild.child360.reference.listref

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.ActionBar
import androidx.core.os.bundleOf

import com.dz.applications.AppContext
import com.dz.commons.fragments.BaseMvpFragment
import com.dz.libraries.models.IModel
import com.dz.libraries.views.recyclerviews.ExtRecyclerView
import com.dz.libraries.views.recyclerviews.ExtRecyclerViewHolder
import com.dz.models.responses.CommonCrmResponse
import com.dz.models.responses.RefCrmResponse
import com.dz.ui.R
import com.dz.ui.databinding.ListRefFragmentBinding
import com.dz.ui.fragment.tabChild.child360.reference.listref.adapter.ListRefAdapter

class ListRefFragment : BaseMvpFragment<IListRefView, IListRefPresenter>(), IListRefView {
    lateinit var commonCrmResponse: CommonCrmResponse
    lateinit var binding: ListRefFragmentBinding

    companion object {
        /**
         * Despite its name, this returns only the argument bundle, which the caller must attach to
         * the fragment, because onCreate requires the "commonCrmResponse" key to hold a
         * serializable CommonCrmResponse.
         */
        fun newInstance(commonCrmResponse: CommonCrmResponse): Bundle {
            return bundleOf("commonCrmResponse" to commonCrmResponse)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ListRefFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if no bundle was set, and the cast fails if the key is missing
        // or holds another type.
        commonCrmResponse =
            requireArguments().getSerializable("commonCrmResponse") as CommonCrmResponse
    }

    override fun createPresenter(): IListRefPresenter {
        return ListRefPresenter(getAppComponent())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs first so the adapter exists before initData clears and fills the list.
        initView()
        initData()
    }

    private fun initData() {
        // Clearing before each request keeps a refresh from adding the same records again after
        // the earlier results.
        binding.rvRefCrm.clear()
        // A null profile id is passed to the presenter unchanged.
        presenter.getListRef(AppContext.profileResponse?.id)
    }

    private fun initView() {
        binding.rvRefCrm
            .setAdapter(
                ListRefAdapter(
                    mActivity,
                    ArrayList(),
                    commonCrmResponse.status
                )
            )
            .setRefreshListener { initData() }
            .enableLine(true)
            .build()
    }

    override fun getResourceId(): Int {
        return R.layout.list_ref_fragment
    }

    override fun getTitleId(): Int {
        return R.string.status_ref
    }

    override fun getListRefSuccess(t: ArrayList<RefCrmResponse>) {
        // Results are appended, which relies on initData having cleared the list first.
        binding.rvRefCrm.addItems(t)
    }

    override fun getExtPagingListView(): ExtRecyclerView<IModel, ExtRecyclerViewHolder> {
        return binding.rvRefCrm as ExtRecyclerView<IModel, ExtRecyclerViewHolder>
    }

    override fun initToolbar(supportActionBar: ActionBar) {
        super.initToolbar(supportActionBar)
        supportActionBar.setDisplayHomeAsUpEnabled(true)
        supportActionBar.setHomeAsUpIndicator(R.drawable.ic_back)
    }
}
