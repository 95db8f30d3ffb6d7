/*
 * Shows one class session's attendance list, lets the user filter it through a row of five
 * statistic counters, and, when editing is allowed, submits the whole list as JSON. Arguments
 * built by newInstance are read in onCreate, then onViewCreated wires the confirm button and
 * initView builds both lists. The students field is the source for every counter and filter, while
 * the list view shows whichever subset was last chosen. Row callbacks from DetailAttendanceAdapter
 * open dialogs or refresh the counters through initCount.
 */
package com.dz.ui.fragment.tabChild.child360.attendance.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.ActionBar
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.dz.commons.activities.alonefragment.AloneFragmentActivity
import com.dz.commons.fragments.BaseMvpFragment
import com.dz.libraries.views.recyclerviews.ExtRecyclerView
import com.dz.models.events.ReloadAttendanceEvent
import com.dz.models.responses.DetailAttendance
import com.dz.models.responses.StatisticAttendanceResponse
import com.dz.models.responses.StudentAttendanceResponse
import com.dz.ui.R
import com.dz.ui.databinding.DetailAttendanceFragmentBinding
import com.dz.ui.fragment.tabChild.child360.attendance.detail.adapter.DetailAttendanceAdapter
import com.dz.ui.fragment.tabChild.child360.attendance.detail.adapter.StatisticAdapter
import com.dz.ui.fragment.tabChild.child360.attendance.detail.dialog.bus.BusDialogFragment
import com.dz.ui.fragment.tabChild.child360.attendance.detail.dialog.call.CallDialogFragment
import com.dz.ui.fragment.tabChild.child360.attendance.detail.dialog.checkhistory.CheckHistoryFragment
import com.dz.ui.fragment.tabChild.child360.attendance.detail.dialog.note.NoteDialogFragment
import com.dz.ui.fragment.tabContact.createcontact.CreateContactFragment
import com.google.gson.Gson

class DetailAttendanceFragment : BaseMvpFragment<IDetailAttendanceView, IDetailAttendancePresenter>(),
    IDetailAttendanceView {

    lateinit var detailAttendance: DetailAttendance
    /**
     * Built in onCreate as a new ArrayList over the same student objects as
     * detailAttendance.students, so a change made to a student object is visible through both
     * lists.
     */
    lateinit var students: ArrayList<StudentAttendanceResponse>
    lateinit var binding: DetailAttendanceFragmentBinding
    lateinit var rvDetailAttendance: ExtRecyclerView<StudentAttendanceResponse, DetailAttendanceAdapter.ViewHolder>
    /**
     * Position in this list must equal each entry's id and the index constants below, because
     * initCount writes by index and the tap handler switches on id.
     */
    var arrStatistic: ArrayList<StatisticAttendanceResponse> = arrayListOf()
    lateinit var statisticAdapter: StatisticAdapter

    override fun getResourceId(): Int = R.layout.detail_attendance_fragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DetailAttendanceFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key must match the one written by newInstance; a missing or differently typed
        // argument fails here before any view exists.
        detailAttendance = requireArguments().getSerializable("detailAttendance") as DetailAttendance
        students = ArrayList(detailAttendance.students)
    }

    override fun createPresenter(): IDetailAttendancePresenter = DetailAttendancePresenter(getAppComponent())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rvDetailAttendance = view.findViewById(R.id.rvDetailAttendance)
        // The button is only shown for editable sessions, so submission is only reachable when
        // isEdit is true.
        binding.btnConfirm.visibility = if (detailAttendance.isEdit) View.VISIBLE else View.GONE
        binding.btnConfirm.setOnClickListener {
            showMessage(String.format(getString(R.string.attendance_confirm), detailAttendance.className),
                getString(R.string.confirm), getString(R.string.close), {
                    val subjectId = detailAttendance.subjectId
                    val classId = detailAttendance.classId
                    val subjectTimeId = detailAttendance.subjectTimeId
                    // Serializes the full students list, not just the filtered rows on screen, so
                    // the submission always covers every student.
                    val students = Gson().toJson(students)
                    showLoading(true)
                    presenter.submitAttendance(subjectId, classId, subjectTimeId, students)
                }, {
                }, getString(R.string.notification))
        }
        initView()
    }

    private fun initView() {
        binding.tvSubjectName.text = requireArguments().getString("subjectName")
        getMActivity().setToolbarTitle(detailAttendance.className)
        // The adapter receives detailAttendance.students, and the initCount callback lets it
        // refresh the counters whenever it invokes that callback.
        rvDetailAttendance.setAdapter(DetailAttendanceAdapter(getMActivity(), detailAttendance.students, detailAttendance.isEdit,
         { openNote(it) }, { busReason(it) }, { callStudent(it) }, { messageStudent(it) },
            { detailStudent(it) }, { initCount() }, { openReason(it) }, { openCheckHistory(it) })).enableLine(true).build()

        // Counts start at "0" and are filled by initCount at the end of initView; the first entry
        // is passed true and the others are not.
        arrStatistic = arrayListOf(
            StatisticAttendanceResponse(0, getString(R.string.summary_student), "0", true),
            StatisticAttendanceResponse(1, getString(R.string.append_attendance), "0"),
            StatisticAttendanceResponse(2, getString(R.string.late_attendance), "0"),
            StatisticAttendanceResponse(3, getString(R.string.have_leave_request), "0"),
            StatisticAttendanceResponse(4, getString(R.string.have_leave_no_request), "0"))
        // Tapping a counter clears the list and refills it from the full students list, so filters
        // never stack on one another.
        statisticAdapter = StatisticAdapter(getMActivity(), arrStatistic, { statistic ->
            rvDetailAttendance.clear()
            when (statistic.id) {
                TOTAL_STUDENT -> rvDetailAttendance.addItems(students)
                APPEAR_STUDENT -> rvDetailAttendance.addItems(ArrayList(students.filter { it?.present == ON }))
                LATE_STUDENT -> rvDetailAttendance.addItems(ArrayList(students.filter { it?.tardy == ON }))
                // Leave and no-leave both require not present and split on whether a reason is
                // set, so a present student with a reason falls in neither group.
                LEAVE_STUDENT -> rvDetailAttendance.addItems(ArrayList(students.filter { !it?.reason.isNullOrEmpty() && it?.present != ON }))
                NO_LEAVE_STUDENT -> rvDetailAttendance.addItems(ArrayList(students.filter { it?.reason.isNullOrEmpty() && it?.present != ON }))
                else -> Unit
            }
        })
        binding.rvStatistic.adapter = statisticAdapter
        // Five columns fit the five statistic entries in a single row.
        binding.rvStatistic.layoutManager = GridLayoutManager(getMActivity(), 5)
        initCount()
    }

    private fun openReason(student: StudentAttendanceResponse) {
        showMessage(student.reason, getString(R.string.close))
    }

    private fun messageStudent(student: StudentAttendanceResponse) {
        AloneFragmentActivity.with(getMActivity())
            .parameters(CreateContactFragment.newInstance(student.studentCode))
            .start(CreateContactFragment::class.java)
    }

    private fun openCheckHistory(student: StudentAttendanceResponse) {
        CheckHistoryFragment(student).show(supportFragmentManager, null)
    }

    private fun callStudent(student: StudentAttendanceResponse) {
        CallDialogFragment(student).show(supportFragmentManager, null)
    }

    private fun detailStudent(student: StudentAttendanceResponse) {
    }

    private fun busReason(student: StudentAttendanceResponse) {
        BusDialogFragment(student).show(supportFragmentManager, null)
    }

    private fun openNote(student: StudentAttendanceResponse) {
        // The dialog's result is matched by studentCode against the rows currently shown; the note
        // is copied onto every match and only those rows are redrawn, so students hidden by the
        // active filter are not touched here.
        NoteDialogFragment(student, detailAttendance.isEdit) { studentResponse ->
            rvDetailAttendance.items?.forEachIndexed { index, students ->
                if (students?.studentCode == studentResponse.studentCode) {
                    students.note = studentResponse.note
                    rvDetailAttendance.adapter.notifyItemChanged(index)
                }
            }
        }.show(supportFragmentManager, null)
    }

    /**
     * Recomputes every counter from students. Example: three students, one present and tardy, one
     * absent with a reason, one absent without gives 3, 1, 1, 1, 1. Tardy is counted independently
     * of presence.
     */
    private fun initCount() {
        arrStatistic[TOTAL_STUDENT]?.content = students.size.toString()
        arrStatistic[APPEAR_STUDENT]?.content = students.filter { it?.present == ON }.size.toString()
        arrStatistic[LATE_STUDENT]?.content = students.filter { it?.tardy == ON }.size.toString()
        arrStatistic[LEAVE_STUDENT]?.content = students.filter { !it?.reason.isNullOrEmpty() && it?.present != ON }.size.toString()
        arrStatistic[NO_LEAVE_STUDENT]?.content = students.filter { it?.reason.isNullOrEmpty() && it?.present != ON }.size.toString()
        statisticAdapter.notifyDataSetChanged()
    }

    override fun submitAttendanceSuccess() {
        // Sends the reload event before the success message is shown.
        rxBus.send(ReloadAttendanceEvent())
        showMessage(getString(R.string.attendance_success), getString(R.string.close))
    }

    override fun initToolbar(supportActionBar: ActionBar) {
        super.initToolbar(supportActionBar)
        supportActionBar.setDisplayHomeAsUpEnabled(true)
        supportActionBar.setHomeAsUpIndicator(R.drawable.ic_back)
    }

    override fun onResume() {
        super.onResume()
        // Keeps the soft keyboard hidden each time the screen resumes.
        getMActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    companion object {
        /**
         * Returns only the argument Bundle, not a fragment; its keys are the ones read in onCreate
         * and initView.
         */
        fun newInstance(detailAttendance: DetailAttendance, subjectName: String): Bundle = bundleOf(
            "detailAttendance" to detailAttendance,
            "subjectName" to subjectName
        )

        /**
         * Flag value that present and tardy are compared against.
         */
        const val ON = 1
        /**
         * These five indices match the order of arrStatistic built in initView.
         */
        const val TOTAL_STUDENT = 0
        const val APPEAR_STUDENT = 1
        const val LATE_STUDENT = 2
        const val LEAVE_STUDENT = 3
        const val NO_LEAVE_STUDENT = 4
    }
}
