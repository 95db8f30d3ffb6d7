/*
 * Shows a dialog listing report files and opens the tapped one with AppUtility.viewPdf using its
 * url. The list is put into the arguments by the secondary constructor, and the pdfs getter reads
 * it back each time it is used, so initView only works once arguments are set. onCreateView
 * inflates the layout through view binding and sets the rounded background. onViewCreated wires
 * the list and the close button. onStart sizes the window.
 */
package com.dz.ui.fragment.tabChild.child360.report.dialog.listpdf

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.dz.commons.fragments.BaseMvpDialogFragment
import com.dz.models.responses.FileResponse
import com.dz.ui.R
import com.dz.ui.databinding.ListPdfDialogBinding
import com.dz.ui.fragment.tabChild.child360.report.searchreport.adapter.FileReportAdapter
import com.dz.utilities.AppUtility

/**
 * Dialog that lists report PDFs and opens one when it is tapped. The list is supplied at
 * construction, kept in the arguments so the dialog rebuilt after rotation or process death
 * shows it too, and shown as given.
 */
class ListPdfDialogFragment() :
    BaseMvpDialogFragment<IListPdfDialogView, IListPdfDialogPresenter>(), IListPdfDialogView {
    constructor(pdfs: ArrayList<FileResponse>) : this() {
        // The key "pdfs" must match the one the pdfs getter reads; ArrayList is Serializable, so
        // bundleOf stores the list as a Serializable value.
        arguments = bundleOf("pdfs" to pdfs)
    }

    /**
     * requireArguments throws if the no-argument constructor was used and no arguments were set;
     * the cast is unchecked, so the element type is not verified here.
     */
    val pdfs
        get() = requireArguments().getSerializable("pdfs") as ArrayList<FileResponse>

    lateinit var binding: ListPdfDialogBinding

    override fun createPresenter(): IListPdfDialogPresenter {
        return ListPdfDialogPresenter(getAppComponent())
    }

    override fun getResourceId(): Int = R.layout.list_pdf_dialog

    override fun onStart() {
        super.onStart()
        // Sized in onStart because the dialog window exists by then: full width, with height
        // wrapping the list.
        if (dialog != null && dialog!!.window != null)
            dialog!!.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setBackgroundDrawableResource(R.drawable.bg_dialog_rounded)
        binding = ListPdfDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        binding.apply {
            rvPdf.setAdapter(
                FileReportAdapter(
                    mActivity,
                    pdfs
                ) {
                    // The tapped item's url is passed on; mActivity must be an Activity or this
                    // cast throws.
                    AppUtility.viewPdf(mActivity as Activity, it.url)
                }).enableLine(true).build()
            btnClose.setOnClickListener { dismiss() }
        }
    }

    /**
     * Commits allowing state loss, so showing after the host has saved its state does not throw
     * there; any IllegalStateException is swallowed, and the dialog is then simply not added.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (ignored: IllegalStateException) {
        }
    }
}
