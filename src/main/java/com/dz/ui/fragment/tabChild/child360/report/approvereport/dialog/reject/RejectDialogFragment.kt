/*
 * Shows a dialog that collects a rejection reason for one approve-report entry and sends it
 * through the presenter. The positive button passes the non-empty field text and the response's id
 * to rejectReport, and the negative button just closes. On rejectSuccess the dialog posts badge
 * and reload events on rxBus, then dismisses.
 */
package com.dz.ui.fragment.tabChild.child360.report.approvereport.dialog.reject

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.dz.commons.fragments.BaseMvpDialogFragment
import com.dz.libraries.utilities.KeyboardUtility
import com.dz.models.events.ReloadApproveReportEvent
import com.dz.models.events.UpdateBadgeNotificationEvent
import com.dz.models.responses.ApproveReportResponse
import com.dz.ui.R
import com.dz.ui.databinding.RejectDialogFragmentBinding

class RejectDialogFragment(var approveReportResponse: ApproveReportResponse) : BaseMvpDialogFragment<IRejectDialogView, IRejectDialogPresenter>(), IRejectDialogView {

    /**
     * Set in onCreateView; the click handlers and dismiss read it, so they rely on the view having
     * been created.
     */
    lateinit var binding: RejectDialogFragmentBinding

    override fun createPresenter(): IRejectDialogPresenter {
        return RejectDialogPresenter(appComponent)
    }

    override fun getResourceId(): Int {
        return R.layout.reject_dialog_fragment
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = RejectDialogFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        binding.btnNegative.setOnClickListener {
            this@RejectDialogFragment.dismiss()
        }
        binding.btnPositive.setOnClickListener {
            // An empty reason sends nothing and leaves the dialog open.
            if (isValid()) {
                presenter.rejectReport(binding.edtContent.content, approveReportResponse.id)
            }
        }
    }

    private fun isValid(): Boolean {
        val isEmpty = binding.edtContent.isEmpty(mActivity)
        return !isEmpty
    }

    override fun rejectSuccess() {
        rxBus.send(UpdateBadgeNotificationEvent())
        rxBus.send(ReloadApproveReportEvent())
        this@RejectDialogFragment.dismiss()
    }

    override fun dismiss() {
        // Hides the keyboard tied to the reason field before the base dismissal runs.
        KeyboardUtility.hideSoftKeyboard(mActivity, binding.edtContent.edittext)
        super.dismiss()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // The commit allows state loss, so showing after the host saved its state does not
            // throw; any IllegalStateException is dropped and nothing is shown.
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (ignored: IllegalStateException) {
        }
    }
}
