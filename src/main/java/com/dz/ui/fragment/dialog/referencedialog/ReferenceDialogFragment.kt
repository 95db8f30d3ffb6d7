/*
 * Shows a dialog with a transparent background that holds one image, loaded from the profile's
 * referalImage. Tapping the image closes the dialog and opens ReferenceListFragment through
 * AloneFragmentActivity.
 */
package com.dz.ui.fragment.dialog.referencedialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dz.applications.AppContext
import com.dz.commons.activities.alonefragment.AloneFragmentActivity
import com.dz.commons.fragments.BaseMvpDialogFragment
import com.dz.ui.R
import com.dz.ui.databinding.ReferenceDialogFragmentBinding
import com.dz.ui.fragment.tabChild.child360.reference.ReferenceListFragment
import com.dz.utilities.AppUtility

class ReferenceDialogFragment : BaseMvpDialogFragment<IReferenceDialogView, IReferenceDialogPresenter>(), IReferenceDialogView {
    lateinit var binding: ReferenceDialogFragmentBinding

    override fun createPresenter(): IReferenceDialogPresenter {
        return ReferenceDialogPresenter(appComponent)
    }

    override fun getResourceId(): Int = R.layout.reference_dialog_fragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawableResource(R.drawable.bg_transparent)
        binding = ReferenceDialogFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag is cleared on every view creation, including recreation, so
        // AppContext.isFirstShowRefDialog reads false once the dialog has appeared.
        AppContext.isFirstShowRefDialog = false
        // The dismiss call comes before the start call, so the list screen opens after this
        // dialog's removal has been requested.
        binding.ivImage.setOnClickListener {
            dismiss()
            AloneFragmentActivity.with(mActivity)
                .start(ReferenceListFragment::class.java)
        }
        // When the profile or its image is missing, an empty string is passed, and AppUtility.logo
        // is given as the other image argument.
        AppUtility.loadGlide(
            mActivity,
            AppContext.profileResponse?.referalImage ?: "",
            AppUtility.logo,
            binding.ivImage
        )
    }
}
