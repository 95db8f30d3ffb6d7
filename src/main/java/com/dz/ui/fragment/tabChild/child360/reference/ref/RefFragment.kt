/*
 * Collects a new reference (name, phone, email, department, note, address and study types) and
 * sends it through the presenter. onCreate reads the CommonCrmResponse argument and builds the
 * department and study-type option lists, preselecting a department by school id. initView, run
 * later from onViewCreated, shows that preselection and wires the pickers and the submit button.
 * The single-choice and multi-choice dialogs store their picks in placeKeyPair and arrStudyType,
 * which submitRef turns into a field map once isValid passes. The presenter answers through
 * submitSuccess or error.
 */
package com.dz.ui.fragment.tabChild.child360.reference.ref

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.core.os.bundleOf
import com.dz.applications.AppContext
import com.dz.commons.fragments.BaseMvpFragment
import com.dz.libraries.views.keypairs.ExtKeyPair
import com.dz.libraries.views.keypairs.ExtKeyPairDialogFragment
import com.dz.libraries.views.keypairs.ExtKeyPairMultiDialogFragment
import com.dz.models.responses.CommonCrmResponse
import com.dz.ui.R
import com.dz.ui.databinding.RefFragmentBinding
import com.dz.utilities.AppUtility
import java.util.ArrayList

class RefFragment : BaseMvpFragment<IRefView, IRefPresenter>(), IRefView {
    /**
     * Assigned in onCreateView. Any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: RefFragmentBinding
    lateinit var commonCrmResponse: CommonCrmResponse

    /**
     * Stays null until a department matches the profile's school or the user picks one.
     */
    var placeKeyPair: ExtKeyPair ?= null
    var arrPlace = ArrayList<ExtKeyPair>()
    /**
     * Holds the current study-type selection and is replaced wholesale by the multi-choice dialog.
     * arrStudyTypeRoot holds every option offered.
     */
    var arrStudyType = ArrayList<ExtKeyPair>()
    var arrStudyTypeRoot = ArrayList<ExtKeyPair>()

    companion object {
        // Returns only the arguments Bundle, not a fragment. The key must match the one read in
        // onCreate.
        fun newInstance(commonCrmResponse: CommonCrmResponse): Bundle {
            return bundleOf("commonCrmResponse" to commonCrmResponse)
        }
    }

    override fun getTitleId(): Int {
        return R.string.invite_ref
    }

    override fun getResourceId(): Int {
        return R.layout.ref_fragment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RefFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws IllegalStateException when no arguments are set, and the cast
        // throws if the stored value is not a CommonCrmResponse.
        commonCrmResponse = requireArguments().getSerializable("commonCrmResponse") as CommonCrmResponse
        commonCrmResponse.department.forEach {
            // toString on a null id or name yields the text "null", so a department with a null id
            // gets the key "null".
            arrPlace.add(ExtKeyPair(it?.id.toString(), it?.name.toString(), schoolId = it?.schoolId))

            // Preselect the department belonging to the user's school
            if(AppContext.profileResponse?.schoolId == it?.schoolId) {
                placeKeyPair = ExtKeyPair(it?.id.toString(), it?.name.toString(), schoolId = it?.schoolId)
            }
        }

        commonCrmResponse.studyType.forEach {
            arrStudyTypeRoot.add(ExtKeyPair(it?.id.toString(), it?.name.toString()))
        }
    }

    override fun createPresenter(): IRefPresenter {
        return RefPresenter(getAppComponent())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        binding.apply {
            etPlace.onClickImageRight {
                choosePlace()
            }
            etStudyType.onClickImageRight {
                chooseStudyType()
            }

            btnSubmit.setOnClickListener {
                submitRef()
            }

            // This relies on onCreate having already set placeKeyPair, so the preselected
            // department appears without opening the picker.
            placeKeyPair?.let { etPlace.content = it.value }
        }
    }

    /**
     * Every check runs even after one fails, rather than stopping at the first. Email, note,
     * address and study type are optional.
     */
    fun isValid(): Boolean {
        var valid = true

        if(binding.etName.isEmpty(mActivity)) {
            valid = false
        }

        if(binding.etPhone.isEmpty(mActivity)) {
            valid = false
        }

        if(binding.etPlace.isEmpty(mActivity)) {
            valid = false
        }

        return valid
    }

    private fun submitRef() {
        if (!isValid()) {
            return
        }

        binding.apply {
            // The department entry uses place!!, so submitting with non-empty place text but no
            // chosen or preselected pair throws NullPointerException.
            val place = placeKeyPair?.key
            // Selected keys are comma-joined. For example, keys 1 and 3 give "1,3", and no
            // selection gives an empty string.
            val studyType = arrStudyType.map { it.key }.joinToString(",")

            val maps = hashMapOf(
                "name" to etName.content,
                "phoneNumber" to etPhone.content,
                "email" to etEmail.content,
                "department" to place!!,
                "note" to etNote.content,
                "address" to etAddress.content,
                "studyType" to studyType
            )

            presenter.submitRef(maps)
        }
    }

    private fun choosePlace() {
        ExtKeyPairDialogFragment.newInstance()
            .setTitle(getString(R.string.select_value))
            .setColor(AppUtility.primaryColor, AppUtility.textColor)
            .setCancel(getString(R.string.close))
            .setExtKeyValuePairs(arrPlace)
            .setItemChecked(placeKeyPair)
            .setOnSelectedConsumer {
                placeKeyPair = it
                binding.etPlace.content = it.value
            }
            .show(supportFragmentManager, null)
    }

    private fun chooseStudyType() {
        ExtKeyPairMultiDialogFragment.newInstance()
            .setTitle(getString(R.string.select_value))
            .setColor(AppUtility.primaryColor, AppUtility.textColor)
            .setCancel(getString(R.string.close))
            .setExtKeyValuePairs(arrStudyTypeRoot)
            .setItemChecked(arrStudyType)
            .setOnSelectedConsumer {
                // The selection is shown as newline-joined names but submitted as comma-joined
                // keys. For example, picks (2, "Math") and (5, "Art") display "Math\nArt" and send
                // "2,5".
                arrStudyType = it as ArrayList<ExtKeyPair>
                val studyType = it.map { item -> item.value }.joinToString("\n")
                binding.etStudyType.content = studyType
            }
            .show(supportFragmentManager, null)
    }

    // Any submit error is shown as a duplicate lead
    override fun error(error: String) {
        // The server's error text is ignored. Every failure shows the duplicate-lead message.
        showMessage(getString(R.string.duplicate_lead), getString(R.string.close))
    }

    override fun submitSuccess() {
        // Passes finish as the message's callback, so the hosting activity closes through that
        // callback rather than straight away.
        showMessage(getString(R.string.crm_request_success), getString(R.string.close)) {
            mActivity.finish()
        }
    }

    override fun initToolbar(supportActionBar: ActionBar) {
        super.initToolbar(supportActionBar)

        supportActionBar.apply {
            setDisplayHomeAsUpEnabled(true)
            // Shows ic_back as the up indicator in place of the default arrow.
            setHomeAsUpIndicator(R.drawable.ic_back)
        }
    }
}
