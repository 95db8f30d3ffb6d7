/*
 * Shows a dialog for accepting an approve report: the user picks an end date and time, ticks two
 * checkboxes, and the positive button passes the end-date text, both flags and the report's id to
 * the presenter. The picker callback and checkbox listeners store their values in fields, and the
 * positive button reads those fields. When the presenter reports success, acceptSuccess posts
 * reload and badge events on rxBus and closes the dialog. The negative button only dismisses.
 */
package com.dz.ui.fragment.tabChild.child360.report.approvereport.dialog.accept

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.dz.commons.fragments.BaseMvpDialogFragment
import com.dz.libraries.utilities.DateTimeUtility
import com.dz.libraries.views.datetimes.ExtDayMonthYearHourMinuteDialogFragment
import com.dz.models.events.ReloadApproveReportEvent
import com.dz.models.events.UpdateBadgeNotificationEvent
import com.dz.models.responses.ApproveReportResponse
import com.dz.ui.R
import com.dz.ui.databinding.AcceptDialogFragmentBinding
import com.dz.utilities.AppUtility
import java.util.Calendar

class AcceptDialogFragment() :
    BaseMvpDialogFragment<IAcceptDialogView, IAcceptDialogPresenter>(), IAcceptDialogView {
    /** Kept in the arguments, so the dialog rebuilt after rotation or process death accepts the same report. */
    constructor(approveReportResponse: ApproveReportResponse) : this() {
        arguments = bundleOf("approveReportResponse" to approveReportResponse)
    }

    /**
     * Read from the arguments on every access, so it throws if the no-argument constructor was
     * used without arguments being set.
     */
    val approveReportResponse
        get() = requireArguments().getSerializable("approveReportResponse") as ApproveReportResponse

    lateinit var binding: AcceptDialogFragmentBinding
    /**
     * Null until the picker returns a time. After that, the picker opens at this value instead of
     * now.
     */
    var endDateCalendar: Calendar? = null
    /**
     * Mirrors the send-notification checkbox and stays false until that checkbox reports a change.
     */
    var sendNoti = false
    /**
     * Mirrors the upgrade-level checkbox and stays false until that checkbox reports a change.
     */
    var upgradeReportLevel = false
    override fun getResourceId(): Int {
        return R.layout.accept_dialog_fragment
    }

    override fun createPresenter(): IAcceptDialogPresenter {
        return AcceptDialogPresenter(getAppComponent())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before initView runs from onViewCreated, because every listener
        // is attached through it.
        binding = AcceptDialogFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        binding.btnNegative.setOnClickListener {
            dismiss()
        }
        binding.btnPositive.setOnClickListener {
            if (isValid()) {
                // Sends the field's text rather than endDateCalendar, so the server receives the
                // "HH:mm dd/MM/yyyy" string the picker wrote.
                presenter.acceptReport(
                    binding.edtEndDate.getContent(),
                    upgradeReportLevel,
                    sendNoti,
                    approveReportResponse.id
                )
            }
        }
        binding.edtEndDate.onClickImageRight {
            // The picker allows times from now up to AppUtility.getMaxCalendar() and starts at the
            // last chosen time, or at now if nothing was chosen yet.
            ExtDayMonthYearHourMinuteDialogFragment().setValueDate(
                endDateCalendar ?: Calendar.getInstance()
            ).setMaxDate(AppUtility.getMaxCalendar()).setColor(
                AppUtility.primaryColor
            ).setMinDate(Calendar.getInstance()).setCalendarConsumer {
                endDateCalendar = it
                binding.edtEndDate.setContent(
                    DateTimeUtility.convertCalendarToString(
                        it,
                        "HH:mm dd/MM/yyyy"
                    )
                )
            }.setConditionConsumer {
                // only times later than now are accepted
                return@setConditionConsumer it.timeInMillis > Calendar.getInstance().timeInMillis
            }.show(requireActivity().supportFragmentManager, null)
        }
        binding.cbSendNoti.setOnCheckedChangeListener { _, checked ->
            sendNoti = checked
        }
        binding.cbUpgradeReportLevel.setOnCheckedChangeListener { _, checked ->
            upgradeReportLevel = checked
        }
    }

    private fun isValid(): Boolean {
        // Checks only that the field is not empty. The later-than-now rule is enforced only by the
        // picker's condition consumer.
        return !binding.edtEndDate.isEmpty(mActivity)
    }

    override fun acceptSuccess() {
        // Sends events so that other subscribers can reload the report list and the notification
        // badge.
        rxBus.send(ReloadApproveReportEvent())
        rxBus.send(UpdateBadgeNotificationEvent())
        dismiss()
    }

    /**
     * Adds the dialog with commitAllowingStateLoss, so it can still be shown after the host's
     * state is saved. An IllegalStateException is caught and ignored, so the caller never sees it.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
        }
    }
}
