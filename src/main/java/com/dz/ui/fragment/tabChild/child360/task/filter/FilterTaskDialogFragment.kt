/*
 * Lets the user pick a field, a department, a range and, when type is 1, a start and end date to
 * filter tasks, then publishes the chosen filter on the rx bus and finishes the host activity. The
 * caller builds the arguments with newInstance, and onCreate reads them into the model slot that
 * matches the type. initView wires the inputs and copies the saved model into the working fields.
 * Each chooser dialog changes one field and calls initData to redraw every input. searchFilter
 * validates, writes the fields back into the model and sends a FilterTaskEvent.
 */
package com.dz.ui.fragment.tabChild.child360.task.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.ActionBar
import androidx.core.os.bundleOf

import com.dz.applications.AppContext
import com.dz.commons.fragments.BaseMvpFragment
import com.dz.libraries.utilities.DateTimeUtility
import com.dz.libraries.views.datetimes.ExtDayMonthYearDialogFragment
import com.dz.libraries.views.keypairs.ExtKeyPair
import com.dz.libraries.views.keypairs.ExtKeyPairDialogFragment
import com.dz.models.events.FilterTaskEvent
import com.dz.models.responses.FilterTaskModel
import com.dz.ui.R
import com.dz.ui.adapters.HeaderViewContactPagerAdapter
import com.dz.ui.databinding.FilterTaskFragmentBinding
import com.dz.utilities.AppUtility

import java.util.ArrayList
import java.util.Calendar

class FilterTaskDialogFragment :
    BaseMvpFragment<IFilterTaskView?, IFilterTaskPresenter?>(),
    IFilterTaskView {
    lateinit var adapter: HeaderViewContactPagerAdapter<BaseMvpFragment<*, *>>
    lateinit var binding: FilterTaskFragmentBinding
    private var rangerKeyPair: ExtKeyPair? = null
    private var fieldKeyPair: ExtKeyPair? = null
    private var departmentKeyPair: ExtKeyPair? = null
    private var startDate: Calendar? = null
    private var endDate: Calendar? = null
    private var filterTaskModelSchool: FilterTaskModel? = null
    private var filterTaskModelDepartment: FilterTaskModel? = null
    /**
     * Selects the mode: 0 uses filterTaskModelSchool and hides the dates, 1 uses
     * filterTaskModelDepartment with dates, and searchFilter acts only on 0 and 1.
     */
    private var type = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if no arguments were set, and a missing "TYPE" key reads as 0.
        type = requireArguments().getInt("TYPE")
        when (type) {
            0 -> filterTaskModelSchool =
                requireArguments().getSerializable("FILTER") as FilterTaskModel?

            1 -> filterTaskModelDepartment =
                requireArguments().getSerializable("FILTER") as FilterTaskModel?
        }
    }

    override fun createPresenter(): IFilterTaskPresenter {
        return FilterTaskPresenter(appComponent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding must exist before initView runs in onViewCreated, because every listener and
        // visibility change goes through it.
        binding = FilterTaskFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        with(binding) {
            etField.setOnClickListener { chooseField() }
            etDepartment.setOnClickListener { chooseDepartment() }
            etRange.setOnClickListener { chooseRange() }
            etFromDate.setOnClickListener { chooseStartDate() }
            etEndDate.setOnClickListener { chooseEndDate() }
            btnClear.setOnClickListener { clearFilter() }
            btnSearch.setOnClickListener { searchFilter() }

            when (type) {
                0 -> {
                    etDepartment.visibility = View.VISIBLE
                    etFromDate.visibility = View.GONE
                    etEndDate.visibility = View.GONE
                    // Type 0 restores only the three key pairs. With no saved model, initData is
                    // skipped and the inputs keep their layout defaults.
                    filterTaskModelSchool?.let {
                        fieldKeyPair = it.fieldKeyPair
                        departmentKeyPair = it.departmentKeyPair
                        rangerKeyPair = it.rangerKeyPair
                        initData()
                    }
                }

                else -> {
                    etDepartment.visibility = View.VISIBLE
                    etFromDate.visibility = View.VISIBLE
                    etEndDate.visibility = View.VISIBLE
                    filterTaskModelDepartment?.let {
                        fieldKeyPair = it.fieldKeyPair
                        rangerKeyPair = it.rangerKeyPair
                        departmentKeyPair = it.departmentKeyPair
                        startDate = it.startDate
                        endDate = it.endDate
                        initData()
                    }
                }
            }
        }
    }

    /**
     * Redraws all five inputs from the current fields, so any single selection or a clear
     * refreshes the whole form. A null pair passes a null value to setContent.
     */
    private fun initData() {
        with(binding) {
            etField.setContent(fieldKeyPair?.value)
            etDepartment.setContent(departmentKeyPair?.value)
            etRange.setContent(rangerKeyPair?.value)
            etFromDate.setContent(DateTimeUtility.convertCalendarToString(startDate, "dd/MM/yyyy"))
            etEndDate.setContent(DateTimeUtility.convertCalendarToString(endDate, "dd/MM/yyyy"))
        }
    }

    private fun chooseField() {
        // The current choice is passed as checked so the dialog opens on it. The selection
        // callback replaces fieldKeyPair before redrawing.
        ExtKeyPairDialogFragment.newInstance()
            .setTitle(getString(R.string.choose_field))
            .setColor(AppUtility.primaryColor, AppUtility.textColor)
            .setCancel(getString(R.string.close))
            .setExtKeyValuePairs(AppContext.fieldKeyPars)
            .setItemChecked(fieldKeyPair)
            .setVisibleFilter(true)
            .setOnSelectedConsumer {
                fieldKeyPair = it
                initData()
            }
            .show(supportFragmentManager, null)
    }

    private fun chooseDepartment() {
        // Type 0 lists departmentKeyPars and every other type lists departmentUserKeyPars, so the
        // same input offers different departments per mode.
        val list: ArrayList<ExtKeyPair> = if (type == 0) {
            AppContext.departmentKeyPars
        } else {
            AppContext.departmentUserKeyPars
        }

        ExtKeyPairDialogFragment.newInstance()
            .setTitle(getString(R.string.choose_responsible_department))
            .setColor(AppUtility.primaryColor, AppUtility.textColor)
            .setCancel(getString(R.string.close))
            .setExtKeyValuePairs(list)
            .setItemChecked(departmentKeyPair)
            .setVisibleFilter(true)
            .setOnSelectedConsumer {
                departmentKeyPair = it
                initData()
            }
            .show(supportFragmentManager, null)
    }

    private fun chooseRange() {
        // Works like chooseField but for rangerKeyPair and the rangeKeyPars list.
        ExtKeyPairDialogFragment.newInstance()
            .setTitle(getString(R.string.choose_range))
            .setColor(AppUtility.primaryColor, AppUtility.textColor)
            .setCancel(getString(R.string.close))
            .setExtKeyValuePairs(AppContext.rangeKeyPars)
            .setItemChecked(rangerKeyPair)
            .setVisibleFilter(true)
            .setOnSelectedConsumer {
                rangerKeyPair = it
                initData()
            }
            .show(supportFragmentManager, null)
    }

    private fun chooseStartDate() {
        // Opens on the saved start date or on today when none is set. The condition consumer
        // accepts every date, so start/end ordering is checked only later in isValid.
        ExtDayMonthYearDialogFragment().setValueDate(startDate ?: Calendar.getInstance())
            .setMaxDate(AppUtility.getMaxCalendar())
            .setMinDate(AppUtility.getMinCalendar())
            .setCalendarConsumer {
                startDate = it
                initData()
            }.setConditionConsumer { true }.show(requireActivity().supportFragmentManager, null)
    }

    private fun chooseEndDate() {
        // Same as chooseStartDate but for endDate. Dates outside the app-wide min and max
        // calendars cannot be picked.
        ExtDayMonthYearDialogFragment().setValueDate(endDate ?: Calendar.getInstance())
            .setMaxDate(AppUtility.getMaxCalendar())
            .setMinDate(AppUtility.getMinCalendar())
            .setCalendarConsumer {
                endDate = it
                initData()
            }.setConditionConsumer { true }.show(requireActivity().supportFragmentManager, null)
    }

    private fun clearFilter() {
        startDate = null
        endDate = null
        rangerKeyPair = null
        // The chained assignments rely on rangerKeyPair having just been set to null, so all three
        // pairs end up null. Reordering these lines would copy a stale value instead.
        fieldKeyPair = rangerKeyPair
        departmentKeyPair = fieldKeyPair
        initData()
    }

    /**
     * Shows an error message as a side effect, so each read can raise a toast or dialog. Only type
     * 1 is checked, and the three cases are mutually exclusive, so at most one message appears per
     * call.
     */
    val isValid: Boolean
        get() {
            var isValid = true
            if (type == 1) {
                // Exactly one date set, or both, is the rule: both null passes as "no date
                // filter".
                if (startDate == null && endDate != null) {
                    showMessageError(getString(R.string.please_choose_start_date))
                    isValid = false
                }

                if (startDate != null && endDate == null) {
                    showMessageError(getString(R.string.please_choose_end_date))
                    isValid = false
                }

                if (startDate != null && endDate != null) {
                    // Mutable properties cannot be smart-cast, so the enclosing null check is what
                    // makes these !! reads hold.
                    val millStart = startDate!!.timeInMillis
                    val millEnd = endDate!!.timeInMillis

                    // Strict comparison, so equal dates pass. Example: start 10/05 and end 01/05
                    // gives millStart > millEnd and fails, while start and end both 10/05 passes.
                    if (millStart > millEnd) {
                        showMessageError(getString(R.string.start_date_must_be_lower_than_end_date))
                        isValid = false
                    }
                }
            }

            return isValid
        }

    private fun searchFilter() {
        if (!isValid) {
            return
        }

        when (type) {
            0 -> {
                // A fresh model is created only when none was passed in; otherwise the received
                // model's fields are overwritten.
                if (filterTaskModelSchool == null) {
                    filterTaskModelSchool = FilterTaskModel()
                }

                filterTaskModelSchool?.fieldKeyPair = fieldKeyPair
                filterTaskModelSchool?.departmentKeyPair = departmentKeyPair
                filterTaskModelSchool?.rangerKeyPair = rangerKeyPair
                // The event carries type so a receiver can tell which filter it got; the date
                // fields are not written for type 0.
                rxBus.send(
                    FilterTaskEvent(
                        type,
                        filterTaskModelSchool
                    )
                )
                // finish closes the whole host activity, not just this fragment, so it runs only
                // after the event was sent.
                mActivity.finish()
            }

            1 -> {
                if (filterTaskModelDepartment == null) {
                    filterTaskModelDepartment = FilterTaskModel()
                }

                filterTaskModelDepartment?.fieldKeyPair = fieldKeyPair
                filterTaskModelDepartment?.rangerKeyPair = rangerKeyPair
                filterTaskModelDepartment?.departmentKeyPair = departmentKeyPair
                // Null dates are written too, so clearing and searching removes a previous date
                // range from the model.
                filterTaskModelDepartment?.startDate = startDate
                filterTaskModelDepartment?.endDate = endDate
                rxBus.send(
                    FilterTaskEvent(
                        type,
                        filterTaskModelDepartment
                    )
                )
                mActivity.finish()
            }
        }
    }

    override fun initToolbar(supportActionBar: ActionBar) {
        super.initToolbar(supportActionBar)
        // Shows ic_back as the up indicator in the action bar.
        supportActionBar.setDisplayHomeAsUpEnabled(true)
        supportActionBar.setHomeAsUpIndicator(R.drawable.ic_back)
    }

    override fun getResourceId(): Int {
        return R.layout.filter_task_fragment
    }

    override fun getTitleId(): Int {
        return R.string.filter
    }

    companion object {
        /**
         * Returns the arguments Bundle rather than a fragment. The "TYPE" and "FILTER" keys must
         * match those read in onCreate, and a null model is stored as null, so onCreate leaves its
         * slot null.
         */
        fun newInstance(type: Int, filterTaskModel: FilterTaskModel?): Bundle {
            return bundleOf(
                Pair("TYPE", type),
                Pair("FILTER", filterTaskModel)
            )
        }
    }
}
