/*
 * Shows one behavior report read-only. It takes a report id and class id from the fragment
 * arguments and, once the view exists, asks the presenter for the report detail and the teacher
 * role. The presenter answers through getDetailReportSuccess, which fills the form and builds a
 * four-column photo grid, and through checkRoleSuccess, which reveals extra fields for a primary
 * teacher. Tapping a photo opens a slide viewer over the same photo list.
 */
package com.dz.ui.fragment.tabChild.child360.report.historyreport.detail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.dz.commons.activities.alonefragment.AloneFragmentActivity
import com.dz.commons.fragments.BaseMvpFragment
import com.dz.libraries.utilities.DateTimeUtility
import com.dz.models.responses.AttachFileResponse
import com.dz.models.responses.DetailReportResponse
import com.dz.models.responses.PhotoResponse
import com.dz.ui.R
import com.dz.ui.databinding.DetailReportFragmentBinding
import com.dz.ui.fragment.tabContact.createcontact.adapter.AttachFileAdapter
import com.dz.ui.fragment.tabHome.albums.slidephoto.SlidePhotoFragment

class DetailReportFragment : BaseMvpFragment<IDetailReportView, IDetailReportPresenter>(),
    IDetailReportView {
    /**
     * Assigned in onCreateView, so the presenter callbacks that write to it must only arrive after
     * the view has been created.
     */
    lateinit var binding: DetailReportFragmentBinding
    lateinit var fileAdapter: AttachFileAdapter
    /**
     * Read in onCreate from the keys "TAG" and "TAG1", and empty when a key is absent.
     */
    var id = ""
    var classId = ""

    override fun getResourceId() = R.layout.detail_report_fragment
    override fun getTitleId() = R.string.detail_report
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if no bundle was set; newInstance only puts "TAG", so classId
        // stays empty unless the caller also adds "TAG1".
        id = requireArguments().getString("TAG", "")
        classId = requireArguments().getString("TAG1", "")
    }

    override fun createPresenter(): IDetailReportPresenter = DetailReportPresenter(appComponent)
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DetailReportFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both requests start here. The presenter also repeats the role check with the report's
        // own class id once the detail arrives, so the role can be checked twice.
        presenter.getDetailReport(id)
        presenter.checkRoleTeacher(classId)
    }

    override fun initToolbar(supportActionBar: ActionBar) {
        super.initToolbar(supportActionBar)
        supportActionBar.setDisplayHomeAsUpEnabled(true)
        supportActionBar.setHomeAsUpIndicator(R.drawable.ic_back)
    }

    override fun getDetailReportSuccess(t: DetailReportResponse) {
        binding.edtClassroom.setContent(t.classroom)
        binding.edtStudentName.setContent("${t.studentName}-${t.studentCode}")
        // The pattern gives hour and minute first, then day, month and four-digit year.
        binding.edtDate.setContent(DateTimeUtility.formatTime(t.reportTime, "HH:mm dd/MM/yyyy"))
        binding.edtGroupBehavior.setContent(t.behaviorGroupName)
        binding.edtBehavior.setContent(t.behaviorName)
        binding.edtDescription.setContent(t.description)
        binding.edtWitness.setContent(t.witness)
        binding.edtEndDate.setContent(DateTimeUtility.formatTime(t.endDate, "HH:mm dd/MM/yyyy"))
        binding.cbPushNoti.isChecked = t.isSendNotification
        // The reason row is shown only for a non-empty reason, but its content is set either way.
        binding.edtReason.isVisible = !t.reason.isNullOrEmpty()
        binding.edtReason.setContent(t.reason)
        // A new adapter is built on each successful load. On a tap, each photo URL becomes a
        // PhotoResponse whose id is its index, and the tapped position opens the viewer. For
        // example, with photos [a, b], tapping b gives pos 1 over ids "0" and "1".
        fileAdapter = AttachFileAdapter(mActivity as Context, false, { _, pos ->
            val photos: ArrayList<PhotoResponse> = arrayListOf()
            if (t.photos.isNotEmpty()) {
                t.photos.forEachIndexed { index, it ->
                    photos.add(PhotoResponse(index.toString(), "", it, "photo"))
                }
            }
            AloneFragmentActivity.with(requireContext())
                .parameters(SlidePhotoFragment.newInstance(pos, photos, "0"))
                .start(SlidePhotoFragment::class.java)
        }, {})
        // The grid items follow the order of t.photos, so a tapped grid position points to the
        // same photo in the viewer list.
        val files: ArrayList<AttachFileResponse> = arrayListOf()
        for (i in t.photos) {
            files.add(AttachFileResponse("photo", null, "", i))
        }
        // This only hides the heading when there are no photos; nothing here shows it again.
        if (files.isEmpty()) {
            binding.tvAttachImage.isVisible = false
        }
        fileAdapter.setDataList(files)
        binding.rvAttachFile.layoutManager = GridLayoutManager(context, 4)
        binding.rvAttachFile.adapter = fileAdapter
    }

    /**
     * Only a primary teacher gets the end date and notification fields revealed; on false, their
     * visibility is left as it was.
     */
    override fun checkRoleSuccess(isPrimaryTeacher: Boolean) {
        if (isPrimaryTeacher) {
            binding.edtEndDate.isVisible = true
            binding.cbPushNoti.isVisible = true
        }
    }

    companion object {
        /**
         * Puts only the report id under "TAG"; the class id key "TAG1" is not set here.
         */
        fun newInstance(id: String): Bundle = bundleOf("TAG" to id)
    }
}
