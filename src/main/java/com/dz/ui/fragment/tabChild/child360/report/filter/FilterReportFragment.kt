/*
 * Lets the user pick a class, a student in that class and a date range, checks the choices, then
 * publishes them as a FilterEvent and finishes the host activity. onCreate reads an earlier
 * FilterModel and a type from the arguments, and initView copies that model into the four
 * selection fields. Every picker callback changes a field and then calls initData to redraw the
 * form. The presenter loads classrooms when the view is set up, and loads students whenever a
 * class is known; its success callbacks fill the lists that the choice dialogs show. In "search"
 * mode the date fields are hidden and only primary-teacher classes are listed.
 */
package com.dz.ui.fragment.tabChild.child360.report.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.core.os.bundleOf
import com.dz.commons.fragments.BaseMvpFragment
import com.dz.libraries.utilities.DateTimeUtility
import com.dz.libraries.views.datetimes.ExtDayMonthYearDialogFragment
import com.dz.libraries.views.keypairs.ExtKeyPair
import com.dz.libraries.views.keypairs.ExtKeyPairDialogFragment
import com.dz.models.responses.ClassRoomResponse
import com.dz.models.responses.FilterEvent
import com.dz.models.responses.FilterModel
import com.dz.models.responses.StudentResponse
import com.dz.ui.R
import com.dz.ui.databinding.FilterReportFragmentBinding
import com.dz.utilities.AppUtility
import java.util.ArrayList
import java.util.Calendar

class FilterReportFragment : BaseMvpFragment<IFilterReportView, IFilterReportPresenter>(),
    IFilterReportView {
    var arrClass = arrayListOf<ExtKeyPair>()
    var arrStudents = arrayListOf<ExtKeyPair>()

    var classKeyPair: ExtKeyPair? = null
    var studentKeyPair: ExtKeyPair? = null
    var startDate: Calendar? = null
    var endDate: Calendar? = null

    lateinit var binding: FilterReportFragmentBinding
    var filterModel: FilterModel? = null
    var type: String = ""

    companion object {
        /**
         * Returns only the argument Bundle, not a fragment; the keys "TAG" and "TYPE" must match
         * the ones read in onCreate.
         */
        fun newInstance(filterModel: FilterModel?, type: String) =
            bundleOf("TAG" to filterModel, "TYPE" to type)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The nullable cast means a missing or null filter gives null, and the form then starts
        // empty.
        filterModel = requireArguments().getSerializable("TAG") as FilterModel?
        type = requireArguments().getString("TYPE", "")
    }

    override fun createPresenter(): IFilterReportPresenter {
        return FilterReportPresenter(appComponent)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FilterReportFragmentBinding.inflate(inflater, container, false).let {
        binding = it
        it.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        filterModel?.let {
            // The form edits these fields, and the shared model is written back only in
            // searchFilter, so closing without searching leaves it unchanged.
            this.classKeyPair = filterModel?.classKeyPair
            this.studentKeyPair = filterModel?.studentKeyPair
            this.startDate = filterModel?.startDate
            this.endDate = filterModel?.endDate
            initData()

            // Students are fetched for a preselected class so the student dialog has entries
            // without choosing the class again.
            if (it.classKeyPair != null) {
                presenter.getStudents(it.classKeyPair?.key)
            }
        }
        binding.etClass.setOnClickListener { chooseClass() }
        binding.etStudentName.setOnClickListener {
            // arrStudents is filled only after a class is known, so without a class the student
            // dialog would have nothing to offer.
            if (classKeyPair == null)
                showMessageError(getString(R.string.please_select_class))
            else chooseStudent()
        }
        binding.etFromDate.setOnClickListener { chooseStartDate() }
        binding.etEndDate.setOnClickListener { chooseEndDate() }
        binding.btnClear.setOnClickListener { clearFilter() }
        binding.btnSearch.setOnClickListener { searchFilter() }
        // The search mode filters by class and student only
        if (type == "search") {
            binding.etFromDate.visibility = View.GONE
            binding.etEndDate.visibility = View.GONE
        }
        // The result arrives in getClassroomSuccess, which fills arrClass for chooseClass.
        presenter.getClassroom()
    }

    private fun chooseClass() {
        ExtKeyPairDialogFragment.newInstance().setTitle(getString(R.string.choose_class))
            .setColor(AppUtility.primaryColor, AppUtility.textColor).setCancel(getString(R.string.close))
            .setExtKeyValuePairs(arrClass).setItemChecked(classKeyPair).setVisibleFilter(true)
            .setOnSelectedConsumer {
                this.classKeyPair = it
                // The old student belongs to the previous class. arrStudents still holds that
                // class's list until getStudentSuccess replaces it.
                this.studentKeyPair = null
                presenter.getStudents(it.key)
                initData()
            }.show(supportFragmentManager, null)
    }

    private fun chooseStudent() {
        ExtKeyPairDialogFragment.newInstance().setTitle(getString(R.string.choose_student))
            .setColor(AppUtility.primaryColor, AppUtility.textColor).setCancel(getString(R.string.close))
            .setExtKeyValuePairs(arrStudents).setItemChecked(studentKeyPair).setVisibleFilter(true)
            .setOnSelectedConsumer {
                this.studentKeyPair = it
                initData()
            }.show(supportFragmentManager, null)
    }

    private fun chooseStartDate() {
        // The dialog opens at the current choice or at today. The condition consumer accepts any
        // date, because start and end order is checked only in isValid at search time.
        ExtDayMonthYearDialogFragment().setValueDate(startDate ?: Calendar.getInstance())
            .setMaxDate(AppUtility.getMaxCalendar()).setMinDate(AppUtility.getMinCalendar()).setCalendarConsumer {
                this.startDate = it
                initData()
            }.setConditionConsumer { true }
            .show(requireActivity().supportFragmentManager, null)
    }

    private fun chooseEndDate() {
        ExtDayMonthYearDialogFragment().setValueDate(endDate ?: Calendar.getInstance())
            .setMaxDate(AppUtility.getMaxCalendar()).setMinDate(AppUtility.getMinCalendar()).setCalendarConsumer {
                this.endDate = it
                initData()
            }.setConditionConsumer { true }
            .show(requireActivity().supportFragmentManager, null)
    }

    /**
     * Redraws all four fields from the current state, with dates in dd/MM/yyyy form; for example,
     * 5 March 2024 shows as "05/03/2024".
     */
    private fun initData() {
        binding.etClass.setContent(classKeyPair?.value)
        binding.etStudentName.setContent(studentKeyPair?.value)
        binding.etFromDate.setContent(
            DateTimeUtility.convertCalendarToString(
                startDate,
                "dd/MM/yyyy"
            )
        )
        binding.etEndDate.setContent(
            DateTimeUtility.convertCalendarToString(
                endDate,
                "dd/MM/yyyy"
            )
        )
    }

    /**
     * Resets only the form. Nothing is published, and filterModel keeps its old values until a
     * search.
     */
    private fun clearFilter() {
        startDate = null
        endDate = null
        classKeyPair = null
        studentKeyPair = null
        initData()
    }

    /**
     * Every check runs, so more than one error message can appear. The dates must be both set or
     * both empty, with start not after end; equal dates pass because only a strictly greater start
     * fails. A chosen class also needs a chosen student.
     */
    fun isValid(): Boolean {
        var valid = true
        if (startDate == null && endDate != null) {
            showMessageError(getString(R.string.please_choose_start_date))
            valid = false
        }
        if (startDate != null && endDate == null) {
            showMessageError(getString(R.string.please_choose_end_date))
            valid = false
        }
        if (startDate != null && endDate != null) {
            // Compares full timestamps. A start of 10/05 and an end of 09/05 fails, since 10/05
            // has more milliseconds.
            if (startDate!!.timeInMillis > endDate!!.timeInMillis) {
                showMessageError(getString(R.string.start_date_must_be_lower_than_end_date))
                valid = false
            }
        }
        if (classKeyPair != null && studentKeyPair == null) {
            showMessageError(getString(R.string.require_student))
            valid = false
        }
        return valid
    }

    private fun searchFilter() {
        if (!isValid()) return
        // A model is created when none was passed in; otherwise the passed object is changed in
        // place.
        if (filterModel == null) filterModel = FilterModel()
        filterModel?.classKeyPair = classKeyPair
        filterModel?.studentKeyPair = studentKeyPair
        filterModel?.startDate = startDate
        filterModel?.endDate = endDate
        // The event carries the type so subscribers can tell which screen the filter belongs to;
        // finishing the activity closes the filter screen.
        rxBus.send(FilterEvent(filterModel, type))
        mActivity.finish()
    }

    override fun getStudentSuccess(t: ArrayList<StudentResponse>) {
        // A new list replaces the old one, so students from an earlier class do not remain. Each
        // label is "name - id"; for id 12 and name "An", the key is "12" and the value is "An -
        // 12".
        arrStudents = arrayListOf()
        for (data in t)
            arrStudents.add(ExtKeyPair(data?.id.toString(), "${data?.name} - ${data?.id}"))
    }

    override fun getClassroomSuccess(t: ArrayList<ClassRoomResponse>) {
        if (type == "search") {
            // Only classes where the user is the primary teacher
            for (data in t)
                // Search mode keeps only non-null entries where the user is primary teacher.
                if (data != null && data.isPrimaryTeacher)
                    arrClass.add(
                        ExtKeyPair(
                            data.id,
                            addPrimaryTeacher(data),
                            subValue = data.name
                        )
                    )
        } else {
            // Here every entry is added, null ones included, with a null id and label.
            for (data in t)
                arrClass.add(
                    ExtKeyPair(
                        data?.id,
                        addPrimaryTeacher(data),
                        subValue = data?.name
                    )
                )
        }
    }

    private fun addPrimaryTeacher(classRoomResponse: ClassRoomResponse?): String? {
        if (classRoomResponse != null && classRoomResponse.isPrimaryTeacher) {
            // The suffix marks classes the user teaches as primary teacher, while subValue keeps
            // the plain name.
            return classRoomResponse.name + " (" + getString(R.string.primary_teacher) + ")"
        }
        return classRoomResponse?.name
    }

    override fun initToolbar(supportActionBar: ActionBar) {
        super.initToolbar(supportActionBar)
        // Shows a back arrow using the app's own icon.
        supportActionBar.setDisplayHomeAsUpEnabled(true)
        supportActionBar.setHomeAsUpIndicator(R.drawable.ic_back)
    }

    override fun getResourceId(): Int = R.layout.filter_report_fragment
    override fun getTitleId(): Int = R.string.filter
}
