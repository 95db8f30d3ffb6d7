/*
 * Builds the screen for writing a behavior report in one of three modes, chosen by the arguments
 * from newInstance: a brand-new report (no SearchReportResponse), a follow-up "relapse" report
 * tied to an existing one, or an update of an existing report (isUpdate true). initView locks or
 * unlocks the inputs for the mode, and onViewCreated asks the presenter for classes and behavior
 * groups. Results come back through getClassroomSuccess, getListBehaviorSuccess, getStudentSuccess
 * and checkRoleSuccess, which fill the picker lists and adjust what is shown. Each selection is
 * kept as an ExtKeyPair field and copied into the form by initData. submit either uploads the
 * attachments first, after which uploadSuccess sends the report or update with the joined file
 * names, or sends the request directly when there is nothing to upload.
 */
package com.dz.ui.fragment.tabChild.child360.report.createreport

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.core.net.toFile
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dz.commons.fragments.BaseMvpFragment
import com.dz.libraries.utilities.DateTimeUtility
import com.dz.libraries.views.datetimes.ExtDayMonthYearHourMinuteDialogFragment
import com.dz.libraries.views.keypairs.ExtKeyPair
import com.dz.libraries.views.keypairs.ExtKeyPairDialogFragment
import com.dz.models.events.ReloadHistoryReportEvent
import com.dz.models.events.ReportImprovementEvent
import com.dz.models.responses.AttachFileResponse
import com.dz.models.responses.BehaviorResponse
import com.dz.models.responses.ClassRoomResponse
import com.dz.models.responses.GroupBehaviorResponse
import com.dz.models.responses.SearchReportResponse
import com.dz.models.responses.StudentResponse
import com.dz.ui.R
import com.dz.ui.databinding.CreateReportFragmentBinding
import com.dz.ui.fragment.tabChild.child360.report.dialog.docs.DocsDialogFragment
import com.dz.ui.fragment.tabContact.createcontact.adapter.AttachFileAdapter
import com.dz.utilities.AppUtility
import com.esafirm.imagepicker.features.ImagePicker
import com.esafirm.imagepicker.model.Image
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import java.io.File
import java.io.FileOutputStream
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

class CreateReportFragment : BaseMvpFragment<ICreateReportView, ICreateReportPresenter>(),
    ICreateReportView {
    /**
     * Assigned in onCreateView, so it is only usable from onViewCreated onward.
     */
    lateinit var binding: CreateReportFragmentBinding
    /**
     * One day after the chosen report date, set in chooseDate. It is the lower bound of the
     * end-date picker and the value its accept condition compares against.
     */
    private var nowCalendar: Calendar? = null
    /**
     * Stays null until the user picks an end date in chooseEndDate.
     */
    private var endDate: Calendar? = null
    /**
     * In update mode this is parsed from the last stored report's createdAt; otherwise it is
     * picked in chooseDate.
     */
    private var date: Calendar? = null
    /**
     * Appended to by getClassroomSuccess and never cleared, so each classroom response adds its
     * entries to this list.
     */
    private var arrClass: ArrayList<ExtKeyPair> = ArrayList()
    /**
     * Replaced wholesale by each getStudentSuccess, so it always holds the students of the most
     * recently requested class.
     */
    private var arrStudents: ArrayList<ExtKeyPair> = ArrayList()
    private var classKeyPair: ExtKeyPair? = null
    private var studentKeyPair: ExtKeyPair? = null
    private var behaviorKeyPair: ExtKeyPair? = null
    private var groupBehaviorKeyPair: ExtKeyPair? = null
    private var arrBehavior: ArrayList<ExtKeyPair> = ArrayList()
    private var arrGroupBehavior: ArrayList<ExtKeyPair> = ArrayList()
    /**
     * Maps a behavior group id to its behaviors. It is filled by getListBehaviorSuccess and read
     * by chooseGroupBehavior to rebuild arrBehavior.
     */
    private var mapBehavior: HashMap<String?, ArrayList<BehaviorResponse>?> = HashMap()
    /**
     * Photos returned by the image picker, kept index-aligned with files and with the photo items
     * in fileAdapter.
     */
    var images = ArrayList<Image>()
    lateinit var imagePicker: ImagePicker
    /**
     * Photo files to upload. A removal at index i drops the same index here and in images.
     */
    val files = ArrayList<File>()
    val filesPdf = ArrayList<File>()
    lateinit var fileAdapter: AttachFileAdapter
    var searchReportResponse: SearchReportResponse? = null
    var isUpdate: Boolean = false
    /**
     * In relapse mode this is the id of the report being followed up, sent as "groupId". It stays
     * empty for new reports.
     */
    private var groupId: String = ""
    /**
     * Set by checkRoleSuccess. It controls whether the end date is shown and required, and which
     * success message appears.
     */
    private var isPrimaryTeacher: Boolean = false
    private var isSendNoti: Boolean = false
    private var isUpgradeLevel: Boolean = false

    companion object {
        /**
         * Returns an argument Bundle rather than a fragment. The caller must attach it as
         * arguments, because onCreate reads "TAG" and "TAG1" through requireArguments.
         */
        fun newInstance(searchReportResponse: SearchReportResponse?, isUpdate: Boolean): Bundle {
            return bundleOf("TAG" to searchReportResponse, "TAG1" to isUpdate)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws when no arguments were set, so this fragment can only be created
        // with the bundle from newInstance.
        searchReportResponse = requireArguments().getSerializable("TAG") as SearchReportResponse?
        isUpdate = requireArguments().getBoolean("TAG1", false)
    }

    override fun createPresenter(): ICreateReportPresenter {
        return CreateReportPresenter(appComponent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CreateReportFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getResourceId(): Int = R.layout.create_report_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs before the presenter requests so that listeners and fileAdapter exist
        // before any result callback arrives.
        initView()
        presenter.getClassroom()
        presenter.getListBehavior()
    }

    /**
     * Chooses the mode from searchReportResponse and isUpdate, prefills the fields from an
     * existing report, and wires the date pickers, checkboxes, submit button and attachment grid
     * that all modes share.
     */
    private fun initView() {
        searchReportResponse?.let { searchReport ->
            if (isUpdate) {
                mActivity?.setToolbarTitle(getString(R.string.update_report))
                binding.apply {
                    // Uses the last entry of reports. For example, with three reports the index is
                    // 2. When reports is null the safe call yields a null description.
                    edtDescription.setContent(searchReport.reports?.get(if (searchReportResponse?.reports != null)
                        searchReportResponse?.reports!!.size - 1 else 0)?.description)
                    // The creation time is parsed with a pattern that treats the trailing 'Z' as a
                    // literal character.
                    date = DateTimeUtility.convertStringToCalendar(searchReportResponse?.reports?.get(if (searchReportResponse?.reports != null)
                        searchReportResponse?.reports!!.size - 1 else 0)?.createdAt, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                    // In update mode the report fields are read-only. Only the solution, the
                    // decision (for level "3") and the attachments stay editable.
                    edtClassroom.setDisable()
                    edtStudentName.setDisable()
                    edtReportLevel.setDisable()
                    edtGroupBehavior.setDisable()
                    edtBehavior.setDisable()
                    edtDate.setDisable()
                    edtDescription.setDisable()
                    edtReportLevel.setDisable()
                    tvAttachImage.text = getText(R.string.attach_file)
                    tvHistoryDocs.visibility = View.VISIBLE
                    edtSolution.visibility = View.VISIBLE
                    edtReportLevel.visibility = View.VISIBLE
                    tvAttachImage.visibility = View.GONE
                    rvAttachFile.visibility = View.GONE
                }
                binding.tvHistoryDocs.setOnClickListener {
                    DocsDialogFragment(searchReportResponse!!).show(supportFragmentManager, null)
                }
                // Only a level "3" report shows the decision field and the attachment grid while
                // updating.
                if (searchReportResponse?.level == "3") {
                    binding.edtDecision.visibility = View.VISIBLE
                    binding.tvAttachImage.visibility = View.VISIBLE
                    binding.rvAttachFile.visibility = View.VISIBLE
                }
            } else {
                // Relapse mode: the class, student, group and behavior come from the earlier
                // report and cannot be changed, but the date, description and photos are entered
                // anew.
                binding.apply {
                    groupId = searchReport.id ?: ""
                    mActivity?.setToolbarTitle(getString(R.string.relapse_report))
                    edtDate.setTitle(getString(R.string.created_at_relapse))
                    tvAttachImage.text = getString(R.string.relapse_images)
                    edtReportLevel.visibility = View.VISIBLE
                    cbUpgradeLevel.visibility =
                        if (searchReport.isHideUpgradeLevel) View.VISIBLE else View.GONE
                    edtClassroom.setDisable()
                    edtStudentName.setDisable()
                    edtReportLevel.setDisable()
                    edtGroupBehavior.setDisable()
                    edtBehavior.setDisable()
                    edtReportLevel.setDisable()
                }
            }

            // Rebuilding the key pairs from the existing report lets submit and uploadSuccess send
            // the same keys as when they come from the pickers.
            classKeyPair = ExtKeyPair(
                searchReport.classId,
                searchReport.className
            )
            // The student key is the code and the label is "fullName-code", the same label shape
            // that getStudentSuccess produces.
            studentKeyPair = ExtKeyPair(
                searchReport.code,
                searchReport.fullName.toString() + "-" + searchReport.code.toString()
            )
            binding.edtReportLevel.setContent(searchReport.level)
            groupBehaviorKeyPair = ExtKeyPair(
                searchReport.behaviorGroupId,
                searchReport.behaviorGroupName
            )
            behaviorKeyPair = ExtKeyPair(
                searchReport.behaviorId,
                searchReport.behavior
            )
            // The role check decides whether the end date and the notification checkbox are
            // visible and which button label is used.
            presenter.checkRoleTeacher(classKeyPair?.key)
            initData()

        } ?: kotlin.run {
            mActivity?.setToolbarTitle(getString(R.string.create_new_report))
            binding.apply {
                edtGroupBehavior.setOnClickListener { chooseGroupBehavior() }
                edtBehavior.setOnClickListener {
                    // arrBehavior is only built when a group is chosen, so the behavior picker
                    // needs a group first.
                    if (groupBehaviorKeyPair == null) {
                        showMessageError(getString(R.string.please_select_behavior))
                        return@setOnClickListener
                    }
                    chooseBehavior()
                }
                edtClassroom.setOnClickListener { chooseClass() }
                edtStudentName.setOnClickListener {
                    // arrStudents is only loaded after a class is chosen, so the student picker
                    // needs a class first.
                    if (classKeyPair == null) {
                        showMessageError(getString(R.string.please_select_class))
                        return@setOnClickListener
                    }
                    chooseStudent()
                }
            }
        }

        binding.apply {
            edtDate.setOnClickListener { chooseDate() }
            edtEndDate.setOnClickListener {
                // For a primary teacher the end-date range is derived from the report date, so the
                // report date must be picked first.
                if (isPrimaryTeacher && binding.edtDate.content.isEmpty()) {
                    showMessageError(getString(R.string.please_choose_date_behavior))
                    return@setOnClickListener
                }
                chooseEndDate()
            }
            cbPushNoti.setOnCheckedChangeListener { _, isChecked -> isSendNoti = isChecked }
            cbUpgradeLevel.setOnCheckedChangeListener { _, isChecked ->
                isUpgradeLevel = isChecked
            }
            btnCreate.setOnClickListener {
                submit()
            }
            // The picker allows up to 10 images with camera capture. onActivityResult shows at
            // most three photo tiles before the "add" tile disappears.
            imagePicker =
                ImagePicker.create(this@CreateReportFragment).multi().limit(10).showCamera(true)
                    .imageDirectory("Camera")

            // The first callback handles removal of a tile and the second handles a tap on the
            // "add" tile.
            fileAdapter = AttachFileAdapter(mActivity, true, { file, i ->
                fileAdapter.removeItem(file)
                when (file.type) {
                    "pdf" -> {
                    }
                    "photo" -> {
                        // The adapter position i is used as the index into files and images, which
                        // relies on the photo tiles being in the same order as those lists.
                        files.removeAt(i)
                        images.removeAt(i)
                        // Restores the "add" tile when fewer than three items remain and the last
                        // one is not already "add". For example, three photos with no add tile
                        // become two photos after a removal, and the add tile is appended again.
                        if (fileAdapter.listItems!!.size < 3 && fileAdapter.listItems!![fileAdapter.listItems!!.size - 1].type != "add") {
                            fileAdapter.addItem(AttachFileResponse("add", null, ""))
                        }
                    }
                }
            }, {
                // An existing report being updated attaches PDFs, while every other mode attaches
                // photos.
                if (searchReportResponse != null && isUpdate) {
                    choosePdf()
                } else {
                    attachFile()
                }
            })
            // The grid starts with only the "add" tile. submit treats a list of size 1 as having
            // no attachments.
            fileAdapter.addItem(AttachFileResponse("add", null, ""))
            requireView().findViewById<RecyclerView>(R.id.rvAttachFile).layoutManager =
                GridLayoutManager(context, 4)
            requireView().findViewById<RecyclerView>(R.id.rvAttachFile).adapter = fileAdapter
        }
    }

    /**
     * Copies every current selection into its form field. It is called after each picker change.
     * The "HH:mm dd/MM/yyyy" text written here is what submit later sends as "time" and "endDate".
     */
    private fun initData() {
        binding.apply {
            edtClassroom.setContent(classKeyPair?.value)
            edtStudentName.setContent(studentKeyPair?.value)
            edtEndDate.setContent(
                DateTimeUtility.convertCalendarToString(
                    endDate,
                    "HH:mm dd/MM/yyyy"
                )
            )
            edtDate.setContent(DateTimeUtility.convertCalendarToString(date, "HH:mm dd/MM/yyyy"))
            edtGroupBehavior.setContent(groupBehaviorKeyPair?.value)
            edtBehavior.setContent(behaviorKeyPair?.value)
            edtReportLevel.setContent(searchReportResponse?.level)
        }
    }

    /**
     * Opens the system picker for a PDF. Request code 111 is matched in onActivityResult.
     */
    private fun choosePdf() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.setType("application/pdf")
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        startActivityForResult(
            Intent.createChooser(
                intent,
                "Select PDF"
            ), 111
        )
    }

    /**
     * Asks for the camera and storage permissions together. RxPermissions emits a single combined
     * result, so the image picker opens only when all three are granted.
     */
    private fun attachFile() {
        mCompositeDisposable.add(mActivity.rxPermissions.request(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object :
                DisposableObserver<Boolean>() {
                override fun onNext(granted: Boolean) {
                    if (!granted) return
                    imagePicker.start()
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }
            }))
    }


    /**
     * The end date must fall after nowCalendar. For example, a report date of 10:00 on the 5th
     * gives nowCalendar 10:00 on the 6th, so only times after that are accepted. Each accepted
     * pick is shown through initData.
     */
    fun chooseEndDate() {
        ExtDayMonthYearHourMinuteDialogFragment().setValueDate(endDate ?: Calendar.getInstance())
            .setMaxDate(AppUtility.getMaxCalendar())
            .setColor(AppUtility.primaryColor)
            .setMinDate(nowCalendar ?: Calendar.getInstance())
            .setCalendarConsumer {
                endDate = it
                initData()
            }.setConditionConsumer {
                return@setConditionConsumer it.timeInMillis > nowCalendar!!.timeInMillis
            }.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * Picks the report date and rejects any time later than the present moment.
     */
    private fun chooseDate() {
        ExtDayMonthYearHourMinuteDialogFragment().setValueDate(date ?: Calendar.getInstance())
            .setMaxDate(AppUtility.getMaxCalendar())
            .setColor(AppUtility.primaryColor)
            .setMinDate(AppUtility.getMinCalendar())
            .setCalendarConsumer {
                date = it
                // Cloning keeps date unchanged when one day is added to get the end-date lower
                // bound.
                nowCalendar = date?.clone() as Calendar?
                nowCalendar?.add(Calendar.DATE, 1)
                initData()
            }
            .setConditionConsumer {
                it.timeInMillis <= Calendar.getInstance().timeInMillis
            }
            .show(requireActivity().supportFragmentManager, null)
    }

    /**
     * Changing the class clears the student, because the old student list belongs to the previous
     * class. The new list and the teacher role then arrive asynchronously through
     * getStudentSuccess and checkRoleSuccess.
     */
    private fun chooseClass() {
        ExtKeyPairDialogFragment.newInstance()
            .setTitle(getString(R.string.choose_class))
            .setColor(AppUtility.primaryColor, AppUtility.textColor)
            .setCancel(getString(R.string.close))
            .setExtKeyValuePairs(arrClass)
            .setItemChecked(classKeyPair)
            .setVisibleFilter(true)
            .setOnSelectedConsumer {
                classKeyPair = it
                studentKeyPair = null
                presenter.getStudents(classKeyPair?.key)
                presenter.checkRoleTeacher(classKeyPair?.key)
                initData()
            }
            .show(supportFragmentManager, null)
    }

    /**
     * Picks from arrStudents as last loaded for the current class.
     */
    private fun chooseStudent() {
        ExtKeyPairDialogFragment.newInstance()
            .setTitle(getString(R.string.choose_student))
            .setColor(AppUtility.primaryColor, AppUtility.textColor)
            .setCancel(getString(R.string.close))
            .setExtKeyValuePairs(arrStudents)
            .setItemChecked(studentKeyPair)
            .setVisibleFilter(true)
            .setOnSelectedConsumer {
                studentKeyPair = it
                initData()
            }
            .show(supportFragmentManager, null)
    }

    /**
     * Changing the group clears the behavior and rebuilds arrBehavior from mapBehavior. A group
     * with no entry in the map leaves the behavior list empty.
     */
    private fun chooseGroupBehavior() {
        ExtKeyPairDialogFragment.newInstance()
            .setTitle(getString(R.string.choose_group_behavior))
            .setColor(AppUtility.primaryColor, AppUtility.textColor)
            .setCancel(getString(R.string.close))
            .setExtKeyValuePairs(arrGroupBehavior)
            .setItemChecked(groupBehaviorKeyPair)
            .setVisibleFilter(true)
            .setOnSelectedConsumer {
                groupBehaviorKeyPair = it
                behaviorKeyPair = null
                arrBehavior = ArrayList()
                mapBehavior[it.key]?.forEach { behaviorResponse ->
                    arrBehavior.add(
                        ExtKeyPair(
                            behaviorResponse?.behaviorId,
                            behaviorResponse?.behaviorName
                        )
                    )
                }
                initData()
            }
            .show(supportFragmentManager, null)
    }

    private fun chooseBehavior() {
        ExtKeyPairDialogFragment.newInstance()
            .setTitle(getString(R.string.choose_behavior))
            .setColor(AppUtility.primaryColor, AppUtility.textColor)
            .setCancel(getString(R.string.close))
            .setExtKeyValuePairs(arrBehavior)
            .setItemChecked(behaviorKeyPair)
            .setVisibleFilter(true)
            .setOnSelectedConsumer {
                behaviorKeyPair = it
                initData()
            }
            .show(supportFragmentManager, null)
    }

    /**
     * Every field check runs instead of stopping at the first failure. The end date is required
     * only for a primary teacher outside update mode.
     */
    private fun isValid(): Boolean {
        var isValid = !binding.edtClassroom.isEmpty(mActivity)
        if (binding.edtStudentName.isEmpty(mActivity)) isValid = false
        if (binding.edtDate.isEmpty(mActivity)) isValid = false
        if (binding.edtGroupBehavior.isEmpty(mActivity)) isValid = false
        if (binding.edtBehavior.isEmpty(mActivity)) isValid = false
        if (isPrimaryTeacher && binding.edtEndDate.isEmpty(mActivity) && !isUpdate) isValid = false
        return isValid
    }

    /**
     * Has three paths. Photos in files are uploaded; otherwise files held by adapter items are
     * uploaded; otherwise the report or update is sent straight away with an empty file list. Both
     * upload paths continue in uploadSuccess.
     */
    private fun submit() {
        if (!isValid()) {
            return
        }
        // files holds only picked photos, so PDFs added in update mode reach the upload through
        // the adapter items instead.
        if (files.isEmpty()) {
            // A size above 1 means something besides the "add" tile is present. For example, the
            // add tile plus two PDFs gives 3 items, and the two non-null files are collected. The
            // add tile has no file and is skipped.
            if (fileAdapter.listItems!!.size > 1) {
                val list = ArrayList<File>()
                fileAdapter.listItems?.forEach {
                    it.file?.let { it1 ->
                        list.add(it1)
                    }
                }
                presenter.uploadFile(list, "")
            } else {
                if (isUpdate) {
                    // The update sends only the solution, the decision and the file names, keyed
                    // by the existing report id.
                    presenter.updateReport(hashMapOf(
                        "id" to searchReportResponse?.id,
                        "solution" to binding.edtSolution.content,
                        "discipline" to binding.edtDecision.content,
                        "file" to ""
                    ), isSendNoti)
                } else {
                    // The keys, the date texts and groupId feed the create request. groupId is
                    // empty for a brand-new report.
                    presenter.submitReport(hashMapOf(
                        "classId" to classKeyPair?.key,
                        "studentCode" to studentKeyPair?.key,
                        "time" to binding.edtDate.content,
                        "behaviorGroupId" to groupBehaviorKeyPair?.key,
                        "behaviorId" to behaviorKeyPair?.key,
                        "description" to binding.edtDescription.content,
                        "witness" to binding.edtWitness.content,
                        "endDate" to binding.edtEndDate.content,
                        "groupId" to groupId,
                        "photos" to ""
                    ), isUpgradeLevel, isSendNoti)
                }
            }
        } else {
            presenter.uploadFile(files, "")
        }
    }

    /**
     * Each student becomes the key id with the label "name-id".
     */
    override fun getStudentSuccess(t: ArrayList<StudentResponse>) {
        arrStudents = ArrayList()
        t.forEach {
            arrStudents.add(ExtKeyPair("${it?.id}", "${it?.name}-${it?.id}"))
        }
    }

    /**
     * Class labels go through addPrimaryTeacher, so classes taught as primary teacher carry a
     * marker.
     */
    override fun getClassroomSuccess(t: ArrayList<ClassRoomResponse>) {
        t.forEach {
            arrClass.add(ExtKeyPair(it?.id.toString(), addPrimaryTeacher(it)))
        }
    }

    /**
     * Update mode applies last and overrides the primary-teacher choices: the end date stays
     * hidden and the button reads "update".
     */
    override fun checkRoleSuccess(isPrimaryTeacher: Boolean) {

        this.isPrimaryTeacher = isPrimaryTeacher

        binding.apply {
            if(isPrimaryTeacher){
                edtEndDate.visibility = View.VISIBLE
                cbPushNoti.visibility = View.VISIBLE
                btnCreate.text = getString(R.string.create)
            }else{
                edtEndDate.visibility = View.GONE
                cbPushNoti.visibility = View.GONE
                btnCreate.text = getString(R.string.send_report)
            }
            if (isUpdate) {
                edtWitness.visibility = View.GONE
                edtEndDate.visibility = View.GONE
                btnCreate.text = getString(R.string.update)
            }
        }
    }

    /**
     * Fills the group list and the group-to-behaviors map in one pass. A repeated group id adds a
     * second list entry and replaces the earlier map value.
     */
    override fun getListBehaviorSuccess(t: ArrayList<GroupBehaviorResponse>) {
        t.forEach {
            arrGroupBehavior.add(ExtKeyPair(it?.behaviorGroupId, it?.behaviorGroupName))
            mapBehavior[it?.behaviorGroupId] = it?.behaviors
        }
    }

    /**
     * Both roles trigger a history reload. A primary teacher also sends ReportImprovementEvent.
     * The activity closes from the message callback.
     */
    override fun createReportSuccess() {
        if (isPrimaryTeacher) {
            rxBus.send(ReloadHistoryReportEvent())
            rxBus.send(ReportImprovementEvent())
            showMessageSuccess(getString(R.string.create_report_success1)) {
                mActivity?.finish()
            }
        } else {
            rxBus.send(ReloadHistoryReportEvent())
            showMessage(
                getString(R.string.create_report_success),
                getString(R.string.close)
            ) {
                mActivity?.finish()
            }
        }
    }

    /**
     * Joins the uploaded names with commas, for example ["a.jpg","b.pdf"] becomes "a.jpg,b.pdf".
     * It then sends the same request that submit sends without attachments, with this string as
     * "file" or "photos".
     */
    override fun uploadSuccess(t: ArrayList<String>, type: String) {
        val strJoin = if (t.isEmpty()) "" else TextUtils.join(",", t)
        if (isUpdate) {
            presenter.updateReport(hashMapOf(
                "id" to searchReportResponse?.id,
                "solution" to binding.edtSolution.content,
                "discipline" to binding.edtDecision.content,
                "file" to strJoin
            ), isSendNoti)
        } else {
            presenter.submitReport(hashMapOf(
                "classId" to classKeyPair?.key,
                "studentCode" to studentKeyPair?.key,
                "time" to binding.edtDate.content,
                "behaviorGroupId" to groupBehaviorKeyPair?.key,
                "behaviorId" to behaviorKeyPair?.key,
                "description" to binding.edtDescription.content,
                "witness" to binding.edtWitness.content,
                "endDate" to binding.edtEndDate.content,
                "groupId" to groupId,
                "photos" to strJoin
            ), isUpgradeLevel, isSendNoti)
        }
    }

    /**
     * Shows the back arrow using the ic_back drawable.
     */
    override fun initToolbar(supportActionBar: ActionBar) {
        super.initToolbar(supportActionBar)
        supportActionBar.setDisplayHomeAsUpEnabled(true)
        supportActionBar.setHomeAsUpIndicator(R.drawable.ic_back)
    }

    /**
     * Handles two results: images from ImagePicker, and a PDF from choosePdf under request code
     * 111.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (ImagePicker.shouldHandle(requestCode, resultCode, data)) {
            // A new pick replaces the previous selection entirely rather than adding to it.
            files.clear()
            images = ImagePicker.getImages(data) as ArrayList<Image>
            val listPhotos: ArrayList<AttachFileResponse> = ArrayList()
            if (images.isNotEmpty()) {
                for (image in images) {
                    val path = image.path
                    val file = File(path)
                    // Each image file is passed to resizeImageFile before it is queued for upload.
                    AppUtility.resizeImageFile(file)
                    files.add(file)
                    listPhotos.add(AttachFileResponse("photo", file, ""))
                }
                // The "add" tile is appended only under three photos. For example, two photos give
                // three tiles, while three or more photos give no add tile.
                if (listPhotos.size < 3) listPhotos.add(AttachFileResponse("add", null, ""))
                fileAdapter.setDataList(listPhotos)
                // Passing the current images to origin makes them appear preselected the next time
                // the picker opens.
                imagePicker.origin(images)
            }
        } else if (requestCode == 111) {
            if (resultCode == Activity.RESULT_OK) {
                // Get the Uri of the selected file
                data?.data?.also { uri ->
                    var file: File
                    // A content URI has no direct file path, so its bytes are copied into the
                    // app's external files directory under the resolved name plus ".pdf". Any
                    // existing file with that name is replaced.
                    if (uri.scheme == "content") {
                        val inputStream = mActivity?.contentResolver?.openInputStream(uri)
                        val bytes = inputStream?.use { it.readBytes() }
                        val filesDir = mActivity?.getExternalFilesDir(null)
                        file = File(filesDir, AppUtility.getFileName(uri, mActivity) + ".pdf")
                        if (file.exists()) file.delete()
                        try {
                            FileOutputStream(file.path).use { fileOutputStream ->
                                fileOutputStream.write(bytes!!)
                            }
                        } catch (e: Exception) {
                            // When the write fails, the partial file is removed and the PDF is not
                            // added to the grid.
                            file.delete()
                            return@also
                        }
                    } else {
                        // toFile works only for file-scheme URIs.
                        file = uri.toFile()
                    }
                    val listPdf: ArrayList<File> = ArrayList()
                    val nameFile = file.name
                    // The PDF goes into the adapter and not into files, so submit uploads it
                    // through the adapter-items path.
                    fileAdapter.addItemLastIndex(AttachFileResponse("pdf", file, nameFile))
                }
            }
        }
    }

    /**
     * Returns the class name with a primary-teacher suffix when the flag is set, the plain name
     * otherwise, and null for a null class.
     */
    private fun addPrimaryTeacher(classRoomResponse: ClassRoomResponse?): String? {
        classRoomResponse?.let {
            if (it.isPrimaryTeacher) {
                return "${it.name} (${getString(R.string.primary_teacher)})"
            }
            return it.name
        } ?: run {
            return classRoomResponse?.name
        }
    }

    /**
     * The event is sent and the activity closed only when the success message's callback runs.
     */
    override fun updateReportSuccess() {
        showMessageSuccess(getString(R.string.update_report_success)) {
            rxBus.send(ReportImprovementEvent())
            mActivity?.finish()
        }
    }
}
