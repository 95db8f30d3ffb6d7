/*
 * Shows the details of one department task. The caller builds an arguments bundle with
 * newInstance, onCreate reads the id and title back out, and onViewCreated asks the presenter to
 * load the task by that id. The presenter reports back through getDetailTaskSuccess, which writes
 * the response into the inflated binding, so the view must exist before that callback arrives.
 * Loading and error display come from the base view contract that the presenter calls.
 */
package com.dz.ui.fragment.tabChild.child360.task.departmenttask.detail

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.core.os.bundleOf
import com.dz.commons.fragments.BaseMvpFragment
import com.dz.libraries.utilities.DateTimeUtility
import com.dz.models.responses.DetailSchoolTaskResponse
import com.dz.ui.R
import com.dz.ui.databinding.DetailDepartmentTaskFragmentBinding

class DetailDepartmentTaskFragment :
    BaseMvpFragment<IDetailDepartmentTaskView, IDetailDepartmentTaskPresenter>(),
    IDetailDepartmentTaskView {

    companion object {

        /**
         * Returns only the arguments bundle, not a fragment; its "ID" and "TITLE" keys must match
         * the ones read in onCreate, and the caller attaches it as the fragment's arguments.
         */
        fun newInstance(id: String, title: String): Bundle {
            return bundleOf(Pair("ID", id), Pair("TITLE", title))
        }

    }

    /**
     * Assigned in onCreateView; touching it before then throws, which is why getDetailTaskSuccess
     * relies on the request being made from onViewCreated.
     */
    lateinit var binding: DetailDepartmentTaskFragmentBinding

    var id: String = ""
    var title: String = ""

    override fun createPresenter(): IDetailDepartmentTaskPresenter =
        DetailDepartmentTaskPresenter(getAppComponent())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if no bundle was attached, while a missing key falls back to an
        // empty string, and that empty id is then sent to the presenter.
        id = requireArguments().getString("ID", "")
        title = requireArguments().getString("TITLE", "")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DetailDepartmentTaskFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requested here rather than in onCreate so the binding is already inflated when the
        // success callback writes to it.
        initData()
    }

    private fun initData() {
        getPresenter().getDetailTaskDepartment(id)
    }

    override fun initToolbar(supportActionBar: ActionBar) {
        super.initToolbar(supportActionBar)
        supportActionBar.setDisplayHomeAsUpEnabled(true)
        supportActionBar.setHomeAsUpIndicator(R.drawable.ic_back)
    }

    override fun getDetailTaskSuccess(t: DetailSchoolTaskResponse) {
        binding.run {

            // The heading uses the title passed in the arguments, not a value taken from the
            // response.
            tvTaskName.text = title
            edtField.setContent(t.fieldsName)
            // List fields are joined with a comma and a space, so ["A", "B"] shows as "A, B".
            edtServing.setContent(TextUtils.join(", ", t.servingObject))
            edtExecutionObj.setContent(TextUtils.join(", ", t.performObject))
            edtCoordination.setContent(TextUtils.join(", ", t.performDepartment))
            edtExecution.setContent(t.frequency)
            edtStartTime.setContent(t.startMonth)
            edtShowCalendar.setContent(t.display)
            edtActivity.setContent(t.action)
            edtPromiser.setContent(t.promiser)
            edtPromiseRecipient.setContent(t.performer)
            edtNote.setContent(t.note)
            edtStatus.setContent(t.status)
            // All three dates go through DateTimeUtility with the same dd/MM/yyyy pattern.
            edtStartDate.setContent(DateTimeUtility.formatTime(t.startDate,"dd/MM/yyyy"))
            edtEndDate.setContent(DateTimeUtility.formatTime(t.endDate,"dd/MM/yyyy"))
            edtCompleteDate.setContent(DateTimeUtility.formatTime(t.finishedDate,"dd/MM/yyyy"))
        }
    }

    override fun getResourceId(): Int {
        return R.layout.detail_department_task_fragment
    }

    override fun getTitleId(): Int {
        return R.string.detail_act
    }
}
