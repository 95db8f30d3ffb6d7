/*
 * Shows a dialog with one student's name, bus number and reason for not taking the bus, read from
 * the StudentAttendanceResponse stored in the fragment arguments. The layout is inflated through
 * view binding in onCreateView, filled in onViewCreated, and its only button closes the dialog.
 */
package com.dz.ui.fragment.tabChild.child360.attendance.detail.dialog.bus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.dz.commons.fragments.BaseMvpDialogFragment
import com.dz.models.responses.StudentAttendanceResponse
import com.dz.ui.R
import com.dz.ui.databinding.BusDialogFragmentBinding

class BusDialogFragment() :
    BaseMvpDialogFragment<IBusDialogView, IBusDialogPresenter>(),
    IBusDialogView {
    /** Kept in the arguments, so the dialog rebuilt after rotation or process death shows the same student. */
    constructor(studentAttendanceResponse: StudentAttendanceResponse) : this() {
        arguments = bundleOf("studentAttendanceResponse" to studentAttendanceResponse)
    }

    /**
     * The value is read and cast on every access. requireArguments throws if no arguments were
     * set, and the cast fails if the key is missing or holds another type.
     */
    val studentAttendanceResponse
        get() = requireArguments().getSerializable("studentAttendanceResponse") as StudentAttendanceResponse

    lateinit var binding: BusDialogFragmentBinding
    override fun createPresenter(): IBusDialogPresenter {
        return BusDialogPresenter(appComponent)
    }

    override fun getResourceId() = R.layout.bus_dialog_fragment


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The dialog is null when the fragment is not shown as a dialog, so the safe calls skip
        // the background change in that case.
        dialog?.window?.setBackgroundDrawableResource(R.drawable.bg_transparent)
        binding = BusDialogFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        // The text is the name, a dash, then the bus_number string formatted with busNumber.
        binding.tvName.text = studentAttendanceResponse.name +" - ${String.format(mActivity.getString(R.string.bus_number),studentAttendanceResponse.busNumber)}"
        binding.tvReason.text = String.format(mActivity.getString(R.string.reason_not_go_bus),studentAttendanceResponse.busReason)
        binding.btnNegative.setOnClickListener {
            this.dismiss()
        }
    }
}
