/*
 * Shows the relatives of one student in a dialog, reading that student back from the fragment
 * arguments. onCreateView inflates the binding and onViewCreated calls initView, which sets up the
 * list, loads the relatives into it and makes the negative button close the dialog. A tap on a row
 * opens the dialer only if that relative's phone number is non-empty. Otherwise the tap does
 * nothing. show adds the fragment through its own transaction and does not go through the base
 * class.
 */
package com.dz.ui.fragment.tabChild.child360.attendance.detail.dialog.call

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
import com.dz.libraries.utilities.IntentUtility
import com.dz.models.responses.StudentAttendanceResponse
import com.dz.ui.R
import com.dz.ui.databinding.CallDialogFragmentBinding
import com.dz.ui.fragment.tabChild.child360.attendance.detail.dialog.call.adapter.CallAdapter

/**
 * Dialog listing the student's relatives. Tapping a row with a phone number opens the dialer; the
 * list comes from the student given to the constructor.
 */
class CallDialogFragment() : BaseMvpDialogFragment<ICallDialogView,ICallDialogPresenter>(),ICallDialogView {
    /** Kept in the arguments, so the dialog rebuilt after rotation or process death shows the same student. */
    constructor(studentAttendanceResponse: StudentAttendanceResponse) : this() {
        arguments = bundleOf("studentAttendanceResponse" to studentAttendanceResponse)
    }

    /**
     * The getter reads and casts the arguments again on every access. If the no-argument
     * constructor was used, no arguments are set and requireArguments throws.
     */
    val studentAttendanceResponse
        get() = requireArguments().getSerializable("studentAttendanceResponse") as StudentAttendanceResponse


    override fun getResourceId(): Int {
        return R.layout.call_dialog_fragment
    }

    /**
     * Assigned in onCreateView. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CallDialogFragmentBinding

    override fun createPresenter(): ICallDialogPresenter {
        // The presenter holds no logic of its own; it only gets the app component.
        return CallDialogPresenter(this.getAppComponent())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment attaches the returned root itself.
        binding = CallDialogFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super, so the binding and the view are already in place when the list is set
        // up.
        initView()
    }

    private fun initView() {
        binding
            .apply {
                // The tap lambda runs in the fragment, so the adapter never starts the dialer
                // itself.
                val adapter = CallAdapter(this@CallDialogFragment.mActivity, { item ->
                    if (item.phoneNumber.isNotEmpty()) {
                        startActivity(
                            IntentUtility.getDialIntent(item.phoneNumber)
                        )
                    }
                })

                rvRelative.adapter = adapter
                rvRelative.layoutManager = LinearLayoutManager(context)
                rvRelative.addItemDecoration(MyDivider(this@CallDialogFragment.requireContext()))

                // The whole relatives list is passed in each time the view is created, for example
                // again after rotation.
                adapter.setDataList(studentAttendanceResponse.relatives)

                btnNegative.setOnClickListener {
                    dismiss()
                }
            }
    }


    override fun show(manager: FragmentManager, tag: String?) {
        // Commit may run after the state is saved; failures are ignored
        try {
            val ft: FragmentTransaction = manager.beginTransaction()
            // The fragment is added with no container id, so it is shown as a dialog and not
            // placed in a layout.
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (ignored: IllegalStateException) { }
    }
}
