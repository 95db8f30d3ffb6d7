/*
 * Shows a student's name, code and attendance note in a dialog that can be opened for editing or
 * read-only. The student is passed in the arguments, while isEdit and saveConsumer live only in
 * fields set by the secondary constructor. initView fills the views and hides the save button and
 * ivView when not editing. Saving sets the note from the text field, passes the response to
 * saveConsumer, then dismisses.
 */
package com.dz.ui.fragment.tabChild.child360.attendance.detail.dialog.note

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.dz.commons.fragments.BaseMvpDialogFragment
import com.dz.models.responses.StudentAttendanceResponse
import com.dz.ui.R
import com.dz.ui.databinding.NoteDialogFragmentBinding

class NoteDialogFragment() : BaseMvpDialogFragment<INoteDialogView, INoteDialogPresenter>(),
    INoteDialogView {
    /**
     * Stays false when the fragment is built through the no-arg constructor, so a rebuilt dialog
     * hides the save controls.
     */
    var isEdit: Boolean = false
    /**
     * The default does nothing, so a save without a consumer only sets the note and dismisses.
     */
    var saveConsumer: (StudentAttendanceResponse) -> Unit = {}

    /**
     * The student is kept in the arguments. saveConsumer can't be, so the dialog rebuilt after
     * rotation or process death shows the note read-only.
     */
    constructor(
        studentAttendanceResponse: StudentAttendanceResponse,
        isEdit: Boolean,
        saveConsumer: (StudentAttendanceResponse) -> Unit
    ) : this() {
        arguments = bundleOf("studentAttendanceResponse" to studentAttendanceResponse)
        this.isEdit = isEdit
        this.saveConsumer = saveConsumer
    }

    val studentAttendanceResponse
        get() = requireArguments().getSerializable("studentAttendanceResponse") as StudentAttendanceResponse

    lateinit var binding: NoteDialogFragmentBinding
    override fun createPresenter(): INoteDialogPresenter = NoteDialogPresenter(appComponent)

    override fun getResourceId() = R.layout.note_dialog_fragment
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The ?. calls skip this when there is no dialog or window yet.
        dialog?.window?.setBackgroundDrawableResource(R.drawable.bg_transparent)
        binding = NoteDialogFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        binding.tvName.text = studentAttendanceResponse.name + " - " + studentAttendanceResponse.studentCode
        binding.edtNote.setContent(studentAttendanceResponse.note)
        // Only the save button and ivView are hidden; nothing here changes whether edtNote accepts
        // input.
        if (!isEdit) {
            binding.btnPositive.visibility = View.GONE
            binding.ivView.visibility = View.GONE
        }
        binding.btnPositive.setOnClickListener {
            // The field's current text is written into note before the consumer receives the
            // object.
            studentAttendanceResponse.note = binding.edtNote.content
            saveConsumer.invoke(studentAttendanceResponse)
            // Runs after the consumer returns, so the consumer is called while the dialog is still
            // showing.
            dismiss()
        }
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
