/*
 * Shows the reference menu and opens one of three child screens in a standalone fragment activity.
 * When the view is created, it first wires the click handlers and then asks the presenter for the
 * common CRM data of the current profile's school. The presenter returns the result through
 * getCommonCrmSuccess, which stores it. The reference and reference-list entries pass that stored
 * response to their screens, so they only respond after it has arrived. The benefit entry needs no
 * data and opens at once.
 */
package com.dz.ui.fragment.tabChild.child360.reference

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import com.dz.applications.AppContext
import com.dz.commons.activities.alonefragment.AloneFragmentActivity
import com.dz.commons.fragments.BaseMvpFragment
import com.dz.models.responses.CommonCrmResponse
import com.dz.ui.R
import com.dz.ui.databinding.ReferenceListFragmentBinding
import com.dz.ui.fragment.tabChild.child360.reference.benefit.BenefitFragment
import com.dz.ui.fragment.tabChild.child360.reference.listref.ListRefFragment
import com.dz.ui.fragment.tabChild.child360.reference.ref.RefFragment

class ReferenceListFragment : BaseMvpFragment<IReferenceListView, IReferenceListPresenter>(), IReferenceListView {

    lateinit var binding: ReferenceListFragmentBinding
    /**
     * Set only by getCommonCrmSuccess. It stays uninitialized if the request fails or returns
     * null, so readers must check isInitialized before using it.
     */
    lateinit var commonCrmResponse : CommonCrmResponse

    override fun createPresenter(): IReferenceListPresenter = ReferenceListPresenter(appComponent)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ReferenceListFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Handlers are wired before the request starts, so a tap that comes before the response
        // arrives is dropped by the isInitialized guards.
        initView()
        initData()
    }

    private fun initView() {
        binding.llRef.setOnClickListener {
            // Reading the lateinit field before the response arrives would throw, so the tap is
            // ignored instead.
            if (!::commonCrmResponse.isInitialized) return@setOnClickListener
            AloneFragmentActivity.with(mActivity)
                .parameters(RefFragment.newInstance(commonCrmResponse))
                .start(RefFragment::class.java)
        }
        binding.llBenefit.setOnClickListener {
            AloneFragmentActivity.with(mActivity)
                .start(BenefitFragment::class.java)
        }
        binding.llListRef.setOnClickListener {
            if (!::commonCrmResponse.isInitialized) return@setOnClickListener
            AloneFragmentActivity.with(mActivity)
                .parameters(ListRefFragment.newInstance(commonCrmResponse))
                .start(ListRefFragment::class.java)
        }
    }

    private fun initData() {
        val profile = AppContext.profileResponse
        // With no stored profile, the school id is null and the request is still sent with that
        // null.
        presenter.getCommonCrm(profile?.schoolId)
    }

    override fun getCommonCrmSuccess(t: CommonCrmResponse) {
        commonCrmResponse = t
    }

    override fun initToolbar(supportActionBar: ActionBar) {
        super.initToolbar(supportActionBar)
        supportActionBar.setDisplayHomeAsUpEnabled(true)
        supportActionBar.setHomeAsUpIndicator(R.drawable.ic_back)
    }

    override fun getResourceId(): Int = R.layout.reference_list_fragment

    override fun getTitleId(): Int = R.string.reference
}
