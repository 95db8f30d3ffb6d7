/*
 * Shows the details of one monthly school task. The opener passes an id and a title in a Bundle,
 * and onCreate reads them. Once the view exists, the presenter is asked to load the task by that
 * id. The presenter then calls getDetailTaskSuccess, which writes each response field into the
 * bound views. The heading text comes from the arguments, not from the response.
 */
package com.dz.ui.fragment.tabChild.child360.task.monthtask.detail

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.core.os.bundleOf
import com.dz.commons.fragments.BaseMvpFragment
import com.dz.libraries.utilities.IntentUtility
import com.dz.models.responses.DetailSchoolTaskResponse
import com.dz.ui.R
import com.dz.ui.databinding.DetailMonthTaskFragmentBinding

class DetailMonthTaskFragment : BaseMvpFragment<IDetailMonthTaskView, IDetailMonthTaskPresenter>(),
    IDetailMonthTaskView {

    companion object {
        /**
         * Builds only the argument Bundle, not the fragment itself; its keys must match the ones
         * read in onCreate.
         */
        fun newInstance(id: String, title: String): Bundle {
            return bundleOf(
                "ID" to id,
                "TITLE" to title
            )
        }
    }

    /**
     * Set in onCreateView and read by getDetailTaskSuccess; this order holds because the request
     * is only started from onViewCreated.
     */
    lateinit var binding: DetailMonthTaskFragmentBinding

    var id = ""
    var title = ""

    override fun initToolbar(supportActionBar: ActionBar) {
        super.initToolbar(supportActionBar)
        supportActionBar.setDisplayHomeAsUpEnabled(true)
        supportActionBar.setHomeAsUpIndicator(R.drawable.ic_back)
    }

    override fun createPresenter(): IDetailMonthTaskPresenter {
        return DetailMonthTaskPresenter(getAppComponent())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument becomes an empty string, so the request is still sent, with id "".
        id = requireArguments().getString("ID", "")
        title = requireArguments().getString("TITLE", "")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated here and its root is returned, so these views are the ones
        // getDetailTaskSuccess fills.
        binding = DetailMonthTaskFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    private fun initData() {
        presenter.getDetailTaskSchool(id)
    }

    override fun getResourceId(): Int {
        return R.layout.detail_month_task_fragment
    }

    override fun getTitleId(): Int {
        return R.string.detail_task
    }

    override fun getDetailTaskSuccess(t: DetailSchoolTaskResponse) {
        binding.tvTaskName.text = title
        binding.edtField.setContent(t.fieldsName)
        binding.edtCategory.setContent(t.taskName)
        // List fields are joined with a comma and a space: ["A", "B"] shows as "A, B", and an
        // empty list shows as an empty string.
        binding.edtServing.setContent(TextUtils.join(", ", t.servingObject))
        binding.edtExecutionObj.setContent(TextUtils.join(", " , t.performObject))
        binding.edtResponsible.setContent(TextUtils.join(", ", t.responsibleDepartment))
        binding.edtCoordination.setContent(TextUtils.join(", ", t.performDepartment))
        binding.edtExecution.setContent(t.frequency)
        binding.edtStartTime.setContent(t.startMonth)
        binding.edtLeadTimeDay.setContent(t.leadTime)
        binding.edtLeadTimeHour.setContent(t.leadHour)
        binding.edtShowCalendar.setContent(t.display)
        // The click handler checks the link again before opening it as a URL intent.
        binding.edtLinkForm.onClickImageRight {
            if (t.link.isNotEmpty()) startActivity(IntentUtility.getOpenUrl(t.link))
        }
        // The form-link row is hidden when the response has no link.
        binding.edtLinkForm.visibility = if (t.link.isNotEmpty()) View.VISIBLE else View.GONE
        binding.edtGroupWork.setContent(t.workGroup)
    }
}
