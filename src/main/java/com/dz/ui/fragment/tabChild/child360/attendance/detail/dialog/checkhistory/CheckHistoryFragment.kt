/*
 * Shows a dialog that lists one student's check-in and check-out history, taken from the
 * StudentAttendanceResponse stored in the fragment arguments. onCreateView inflates the binding,
 * then onViewCreated runs initView, which gives the RecyclerView a CheckAdapter filled with
 * checkHistory and makes the close button dismiss. show is overridden to commit the add with state
 * loss allowed.
 */
package com.dz.ui.fragment.tabChild.child360.attendance.detail.dialog.checkhistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import com.dz.commons.fragments.BaseMvpDialogFragment
import com.dz.customizes.views.MyDivider
import com.dz.models.responses.StudentAttendanceResponse
import com.dz.ui.R
import com.dz.ui.databinding.CheckHistoryFragmentBinding
import com.dz.ui.fragment.tabChild.child360.attendance.detail.dialog.checkhistory.adapter.CheckAdapter

class CheckHistoryFragment() : BaseMvpDialogFragment<ICheckHistoryView, ICheckHistoryPresenter>(),
    ICheckHistoryView {
    /** Kept in the arguments, so the dialog rebuilt after rotation or process death shows the same student. */
    constructor(studentAttendanceResponse: StudentAttendanceResponse) : this() {
        arguments = bundleOf("studentAttendanceResponse" to studentAttendanceResponse)
    }

    /**
     * Read again from the arguments on each access. requireArguments throws if no arguments were
     * set, and the non-null cast throws if the key is absent.
     */
    val studentAttendanceResponse
        get() = requireArguments().getSerializable("studentAttendanceResponse") as StudentAttendanceResponse

    lateinit var binding: CheckHistoryFragmentBinding
    override fun createPresenter(): ICheckHistoryPresenter = CheckHistoryPresenter(appComponent)

    override fun getResourceId() = R.layout.check_history_fragment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment system attaches the returned root itself.
        binding = CheckHistoryFragmentBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        // The !! throws if getMActivity yields null at this point.
        val checkAdapter = CheckAdapter(getMActivity()!!)
        binding.rvCheckHistory.adapter = checkAdapter
        binding.rvCheckHistory.layoutManager = LinearLayoutManager(context)
        // Each call adds another decoration. This runs once for each newly created view, so one
        // divider is added per RecyclerView.
        binding.rvCheckHistory.addItemDecoration(MyDivider(requireContext()))
        // Rows whose type matches neither CHECK_IN nor CHECK_OUT get no text from CheckAdapter.
        checkAdapter.setDataList(studentAttendanceResponse.checkHistory)
        binding.btnNegative.setOnClickListener {
            dismiss()
        }


    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft: FragmentTransaction = manager.beginTransaction()
            ft.add(this, tag)
            // Allowing state loss lets the add go through after the host saved its state, but that
            // add may not survive a restore.
            ft.commitAllowingStateLoss()
        } catch (_: IllegalStateException) {
            // The dialog is simply not shown when the transaction cannot be committed
        }
    }
}
