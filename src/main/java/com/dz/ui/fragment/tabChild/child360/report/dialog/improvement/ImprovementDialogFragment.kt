/*
 * A dialog in which the user writes improvement content for a SearchReportResponse record and can
 * ask for a notification to be sent. The positive button checks that the text is not empty, then
 * passes the text, the flag and the record id to the presenter. On success the presenter calls
 * reportSuccess, which hides the keyboard, posts a ReportImprovementEvent on rxBus and closes the
 * dialog. The negative button only dismisses. Showing goes through an overridden show that
 * tolerates state loss.
 */
package com.dz.ui.fragment.tabChild.child360.report.dialog.improvement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.dz.commons.fragments.BaseMvpDialogFragment
import com.dz.libraries.utilities.KeyboardUtility
import com.dz.models.events.ReportImprovementEvent
import com.dz.models.responses.SearchReportResponse
import com.dz.ui.R
import com.dz.ui.databinding.ImprovementDialogFragmentBinding

class ImprovementDialogFragment() : BaseMvpDialogFragment<IImprovementDialogView, IImprovementDialogPresenter>(),
    IImprovementDialogView {
    /** Kept in the arguments, so the dialog rebuilt after rotation or process death reports on the same record. */
    constructor(searchReportResponse: SearchReportResponse) : this() {
        arguments = bundleOf("searchReportResponse" to searchReportResponse)
    }

    /**
     * Read from the arguments on every access; requireArguments throws if the dialog was made with
     * the no-argument constructor and given no arguments.
     */
    val searchReportResponse
        get() = requireArguments().getSerializable("searchReportResponse") as SearchReportResponse


    lateinit var binding: ImprovementDialogFragmentBinding

    /**
     * Changed only by the checkbox listener, so it stays false until the box is toggled.
     */
    var sendNoti = false

    override fun createPresenter(): IImprovementDialogPresenter = ImprovementDialogPresenter(getAppComponent())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ImprovementDialogFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // dialog is null when the fragment is not shown as a dialog, and the safe calls then skip
        // the rounded background.
        dialog?.window?.setBackgroundDrawableResource(R.drawable.bg_dialog_rounded)
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        binding.cbNoti.setOnCheckedChangeListener { _, isChecked ->
            sendNoti = isChecked
        }

        binding.btnNegative.setOnClickListener {
            dismiss()
        }

        binding.btnPositive.setOnClickListener {
            if (isValid()) {
                binding.apply {
                    presenter.reportImprovement(edtContent.getContent(), sendNoti, searchReportResponse.id)
                }
            }
        }
    }

    /**
     * The keyboard is hidden and the event is sent before dismiss, while binding still holds the
     * shown views.
     */
    override fun reportSuccess() {
        KeyboardUtility.hideSoftKeyboard(mActivity, binding.edtContent.getEdittext())
        rxBus.send(ReportImprovementEvent())
        dismiss()
    }

    private fun isValid(): Boolean {
        return !binding.edtContent.isEmpty(mActivity)
    }

    /**
     * commitAllowingStateLoss lets the dialog be added even after the host has saved its state; an
     * IllegalStateException is swallowed, and the dialog is then simply not shown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft: FragmentTransaction = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
        }
    }

    override fun getResourceId(): Int = R.layout.improvement_dialog_fragment
}
