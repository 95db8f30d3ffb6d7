/*
 * Shows a dialog with a message, a face image chosen by type, an optional accept button and a
 * cancel button, each button wired to a callback the caller supplies. onCreateView creates the
 * binding that initView fills in later, so initView must not run before onCreateView. Each button
 * dismisses the dialog before it calls its callback.
 */
package com.dz.customizes.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dz.commons.fragments.BaseMvpDialogFragment
import com.dz.ui.R
import com.dz.ui.databinding.ExtdialogFragmentBinding

class ExtDialogFragment (var content: String?, var buttonContent: String?, var type: DIALOG_TYPE, var acceptConsumer: () -> (Unit), var cancelConsumer: () -> (Unit)) : BaseMvpDialogFragment<IExtDialogView, IExtDialogPresenter>(),IExtDialogView {
    lateinit var binding: ExtdialogFragmentBinding

    enum class DIALOG_TYPE {
        LOVE,
        HAPPY,
        UNHAPPY,
        HAND
    }

    override fun createPresenter(): IExtDialogPresenter {
        return ExtDialogPresenter(appComponent)
    }

    override fun getResourceId(): Int {
        return R.layout.extdialog_fragment
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The safe calls skip this step when there is no dialog or window yet.
        dialog?.window?.setBackgroundDrawableResource(R.drawable.bg_dialog_rounded)
        binding = ExtdialogFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    fun initView(){
        val binding = binding
        // Null or empty button text hides the accept button, which leaves only cancel.
        if (buttonContent.isNullOrEmpty()){
            binding.btnAccept.visibility = View.GONE
        } else {
            binding.btnAccept.text = buttonContent
        }
        binding.tvContent.text = content
        // The face is made visible first so that only HAND hides it; for example, HAPPY shows
        // ic_face_happy.
        binding.ivFace.visibility = View.VISIBLE
        when (type) {
            DIALOG_TYPE.HAPPY -> binding.ivFace.setImageResource(R.drawable.ic_face_happy)
            DIALOG_TYPE.LOVE -> binding.ivFace.setImageResource(R.drawable.ic_face_love)
            DIALOG_TYPE.UNHAPPY -> binding.ivFace.setImageResource(R.drawable.ic_face_unhappy)
            DIALOG_TYPE.HAND -> binding.ivFace.visibility = View.GONE
        }

        // dismiss is called before acceptConsumer, so the callback runs after the dialog has been
        // asked to close.
        binding.btnAccept.setOnClickListener {
            dismiss()
            acceptConsumer()
        }
        binding.btnCancel.setOnClickListener{
            cancel()
        }
    }

    /**
     * The cancel button also uses this method: it dismisses the dialog, then runs cancelConsumer.
     */
    fun cancel() {
        dismiss()
        cancelConsumer()
    }
}
