/*
 * Lets a user edit an existing behaviour report for a student: the report id comes from the
 * fragment arguments, the stored report fills the form, and the form's current values are sent
 * back through the presenter. onViewCreated asks the presenter for classrooms and the report
 * detail, and the presenter answers through the IEditReportView callbacks. getDetailReportSuccess
 * seeds the selection pairs and then requests the student and behaviour lists for them. The
 * pickers only change the selected key pairs, and initData copies those pairs into the fields.
 * Photo URLs collected in images are shown as tiles in a four-column grid and are sent on submit
 * as one comma-joined string.
 */
package com.dz.ui.fragment.tabChild.child360.report.editreport

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.dz.commons.fragments.BaseMvpFragment
import com.dz.libraries.utilities.DateTimeUtility
import com.dz.libraries.views.datetimes.ExtDayMonthYearHourMinuteDialogFragment
import com.dz.libraries.views.keypairs.ExtKeyPair
import com.dz.libraries.views.keypairs.ExtKeyPairDialogFragment
import com.dz.models.events.ReloadHistoryReportEvent
import com.dz.models.responses.AttachFileResponse
import com.dz.models.responses.BehaviorResponse
import com.dz.models.responses.ClassRoomResponse
import com.dz.models.responses.DetailReportResponse
import com.dz.models.responses.GroupBehaviorResponse
import com.dz.models.responses.StudentResponse
import com.dz.ui.R
import com.dz.ui.databinding.EditReportFragmentBinding
import com.dz.ui.fragment.tabContact.createcontact.adapter.AttachFileAdapter
import com.dz.utilities.AppUtility
import com.esafirm.imagepicker.features.ImagePicker
import com.esafirm.imagepicker.model.Image
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import java.io.File
import java.util.Calendar

/**
 * Holds every selection as an ExtKeyPair whose key is sent to the server and whose value is shown
 * in the field, so a field's text and its submitted id come from the same pair.
 */
class EditReportFragment : BaseMvpFragment<IEditReportView, IEditReportPresenter>(), IEditReportView {

    /**
     * Selected report time, or null until the detail arrives or the user picks one; the date
     * picker opens on it, or on now when it is null.
     */
    private var date: Calendar? = null
    private var studentKeyPair: ExtKeyPair? = null
    private var behaviorKeyPair: ExtKeyPair? = null
    private var classKeyPair: ExtKeyPair? = null
    /**
     * Id of the report being edited, read from the "TAG" argument in onCreate and sent back as
     * "id" on submit.
     */
    var id = ""
    /**
     * Uploaded photo URLs in tile order, so a tile's adapter position is used as its index here
     * when it is removed.
     */
    var images = arrayListOf<String>()

    private var arrClass = arrayListOf<ExtKeyPair>()
    private var arrStudents = arrayListOf<ExtKeyPair>()
    private var arrBehavior = arrayListOf<ExtKeyPair>()
    /**
     * Behaviours for each behaviour group, keyed by group id, filled by getListBehaviorSuccess so
     * that picking a group can rebuild arrBehavior without another request.
     */
    private var mapBehavior = hashMapOf<String?, ArrayList<BehaviorResponse>?>()
    private var arrGroupBehavior = arrayListOf<ExtKeyPair>()
    lateinit var binding: EditReportFragmentBinding
    private var groupBehaviorKeyPair: ExtKeyPair? = null
    lateinit var fileAdapter: AttachFileAdapter
    lateinit var imagePicker: ImagePicker
    lateinit var detailReportResponse: DetailReportResponse

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Defaults to an empty id when the argument is missing.
        id = requireArguments().getString("TAG", "")
    }

    companion object {
        /**
         * Returns only the argument bundle under the "TAG" key that onCreate reads, not a fragment
         * instance.
         */
        fun newInstance(id: String): Bundle {
            return bundleOf("TAG" to id)
        }
    }

    override fun getResourceId(): Int {
        return R.layout.edit_report_fragment
    }

    override fun getTitleId(): Int {
        return R.string.edit_report
    }

    override fun createPresenter(): IEditReportPresenter {
        return EditReportPresenter(appComponent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EditReportFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Both requests run at once; the class list only feeds the class picker, while the detail
        // response sets the current selections.
        presenter.getClassroom()
        presenter.getDetailReport(id)
    }

    private fun initView() {
        binding.edtGroupBehavior.setOnClickListener {
            chooseGroupBehavior()
        }
        binding.edtBehavior.setOnClickListener {
            // Behaviours are listed per group, so the behaviour picker needs a group first.
            if (groupBehaviorKeyPair == null) {
                showMessageError(getString(R.string.please_select_behavior))
            } else {
                chooseBehavior()
            }
        }
        binding.edtClassroom.setOnClickListener {
            chooseClass()
        }
        binding.edtStudentName.setOnClickListener {
            // The student list is loaded for the selected class, so a class must be chosen before
            // the student picker opens.
            if (classKeyPair == null) {
                showMessageError(getString(R.string.please_select_class))
            } else {
                chooseStudent()
            }
        }
        binding.edtDate.setOnClickListener {
            chooseDate()
        }
        binding.btnCreate.setOnClickListener {
            submit()
        }

        // One image per pick; each picked image is resized and uploaded in onActivityResult, and
        // uploadSuccess adds its URL to images.
        imagePicker = ImagePicker.create(this)
            .multi()
            .limit(1)
            .showCamera(true)
            .imageDirectory("Camera")
        // The remove callback deletes the tile and the URL at the same position in images, so the
        // two lists must keep the same order.
        fileAdapter = AttachFileAdapter(mActivity, true, { item, position ->
            fileAdapter.removeItem(item)
            images.removeAt(position)
            when (item.type) {
                "photo" -> {
                    val listItems = fileAdapter.listItems
                    // Put the "add" tile back when there is room for another photo
                    if (listItems?.size!! < 10 && listItems[listItems.size - 1].type != "add") {
                        fileAdapter.addItem(AttachFileResponse("add", null, ""))
                    }
                }
            }

        }, {
            attachFile()
        })
        // The grid starts with only the "add" tile; tapping it runs attachFile.
        fileAdapter.addItem(AttachFileResponse("add", null, ""))

        binding.rvAttachFile.layoutManager = GridLayoutManager(context, 4)
        binding.rvAttachFile.adapter = fileAdapter
    }

    private fun attachFile() {
        // The picker starts only when all three permissions are granted; a refusal or an error
        // leaves the form unchanged and shows nothing.
        mCompositeDisposable.add(
            mActivity.rxPermissions
                .request(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<Boolean>() {
                    override fun onComplete() {

                    }

                    override fun onError(e: Throwable) {

                    }

                    override fun onNext(granted: Boolean) {
                        if (granted) {
                            imagePicker.start()
                        }
                    }
                })
        )
    }

    private fun chooseDate() {
        // The picker's bounds come from AppUtility, and the condition consumer also rejects any
        // time later than now; the chosen Calendar is stored and shown through initData.
        ExtDayMonthYearHourMinuteDialogFragment().setValueDate(date ?: Calendar.getInstance())
            .setColor(AppUtility.primaryColor)
            .setMaxDate(AppUtility.getMaxCalendar())
            .setMinDate(AppUtility.getMinCalendar())
            .setCalendarConsumer {
                date = it
                initData()
            }
            .setConditionConsumer { it.timeInMillis <= Calendar.getInstance().timeInMillis }
            .show(requireActivity().supportFragmentManager, null)
    }

    private fun chooseClass() {
        ExtKeyPairDialogFragment.newInstance()
            .setTitle(getString(R.string.choose_class))
            .setColor(AppUtility.primaryColor, AppUtility.textColor)
            .setCancel(getString(R.string.close))
            .setExtKeyValuePairs(arrClass)
            .setItemChecked(classKeyPair)
            .setVisibleFilter(true)
            .setOnSelectedConsumer {
                // A new class makes the old student invalid, so the student is cleared and the
                // student list for the new class is requested.
                classKeyPair = it
                studentKeyPair = null
                presenter.getStudents(it.key)
                initData()
            }
            .show(supportFragmentManager, null)
    }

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

    private fun chooseGroupBehavior() {
        ExtKeyPairDialogFragment.newInstance()
            .setTitle(getString(R.string.choose_group_behavior))
            .setColor(AppUtility.primaryColor, AppUtility.textColor)
            .setCancel(getString(R.string.close))
            .setExtKeyValuePairs(arrGroupBehavior)
            .setItemChecked(groupBehaviorKeyPair)
            .setVisibleFilter(true)
            .setOnSelectedConsumer {
                // Changing the group clears the chosen behaviour and rebuilds arrBehavior from
                // mapBehavior for the new group; if the group has no entry, the list stays empty.
                groupBehaviorKeyPair = it
                behaviorKeyPair = null
                arrBehavior = arrayListOf()
                mapBehavior[it.key]?.forEach { behavior ->
                    arrBehavior.add(
                        ExtKeyPair(
                            behavior?.behaviorId,
                            behavior?.behaviorName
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

    private fun initData() {
        // Rewrites all five picker fields from the current pairs and date, so a cleared pair also
        // empties its field.
        binding.edtClassroom.setContent(classKeyPair?.value)
        binding.edtStudentName.setContent(studentKeyPair?.value)
        binding.edtDate.setContent(
            DateTimeUtility.convertCalendarToString(
                date,
                "HH:mm dd/MM/yyyy"
            )
        )
        binding.edtGroupBehavior.setContent(groupBehaviorKeyPair?.value)
        binding.edtBehavior.setContent(behaviorKeyPair?.value)
    }

    private fun submit() {
        // Builds the request from the selected pair keys and the text fields; the time is the
        // formatted text shown in the date field, and photos become one string, for example URLs a
        // and b become "a,b" and no photos become "".
        val request = hashMapOf(
            "classId" to classKeyPair?.key,
            "studentCode" to studentKeyPair?.key,
            "time" to binding.edtDate.getContent(),
            "behaviorGroupId" to groupBehaviorKeyPair?.key,
            "behaviorId" to behaviorKeyPair?.key,
            "description" to binding.edtDescription.getContent(),
            "witness" to binding.edtWitness.getContent(),
            "photos" to (if (images.isNotEmpty()) TextUtils.join(",", images) else ""),
            "id" to id
        )
        presenter.editReport(request)
    }

    override fun editReportSuccess() {
        // Posts a reload event so history screens can refresh, then closes the activity once the
        // success message finishes.
        rxBus.send(ReloadHistoryReportEvent())
        showMessageSuccess(getString(R.string.update_report_success)) {
            mActivity.finish()
        }
    }

    override fun getStudentSuccess(t: ArrayList<StudentResponse>) {
        arrStudents = arrayListOf()
        t.forEach {
            // Each student is keyed by id and shown as name and id, for example a student named An
            // with id 5 gives key "5" and label "An-5".
            arrStudents.add(ExtKeyPair(it?.id.toString(), "${it?.name}-${it?.id}"))
        }
    }

    override fun getClassroomSuccess(t: ArrayList<ClassRoomResponse>) {
        t.forEach {
            arrClass.add(ExtKeyPair(it?.id.toString(), it?.name.toString()))
        }
    }

    override fun getListBehaviorSuccess(t: ArrayList<GroupBehaviorResponse>) {
        t.forEach {
            // Appends each group to the group picker and stores its behaviours; if a group is
            // already selected, its behaviours are added to the behaviour picker.
            arrGroupBehavior.add(ExtKeyPair(it?.behaviorGroupId, it?.behaviorGroupName))
            mapBehavior[it?.behaviorGroupId] = it?.behaviors
        }
        if (groupBehaviorKeyPair != null) {
            mapBehavior[groupBehaviorKeyPair!!.key]?.forEach {
                arrBehavior.add(ExtKeyPair(it?.behaviorId, it?.behaviorName))
            }
        }
    }

    override fun uploadSuccess(t: ArrayList<String>, type: String) {
        // New URLs are appended and the tiles are rebuilt from the whole list, with the "add" tile
        // only while there are fewer than 10 photos, for example 9 photos show 10 tiles and 10
        // photos show no "add" tile.
        images.addAll(t)
        val listFile = arrayListOf<AttachFileResponse>()
        images.forEach {
            listFile.add(AttachFileResponse("photo", null, "", it))
        }
        if (listFile.size < 10) {
            listFile.add(AttachFileResponse("add", null, ""))
        }
        fileAdapter.setDataList(listFile)
    }

    override fun getDetailReportSuccess(t: DetailReportResponse) {
        detailReportResponse = t
        // From here images is the list the detail returned, so later uploads are added to it and
        // submit sends all of them.
        images = t.photos
        binding.edtClassroom.setContent(t.classroom)
        // The class is shown but cannot be changed while editing, so its pair only supplies the
        // class id for the request and the student list.
        binding.edtClassroom.setDisable()
        binding.edtStudentName.setContent(t.studentName + "-" + t.studentCode)
        binding.edtDate.setContent(DateTimeUtility.formatTime(t.reportTime, "HH:mm dd/MM/yyyy"))
        binding.edtGroupBehavior.setContent(t.behaviorGroupName)
        binding.edtBehavior.setContent(t.behaviorName)
        binding.edtDescription.setContent(t.description)
        binding.edtWitness.setContent(t.witness)
        // The stored time is read with the ISO-style pattern so the picker opens on it, while the
        // field shows it as "HH:mm dd/MM/yyyy".
        date = DateTimeUtility.convertStringToCalendar(t.reportTime, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        classKeyPair = ExtKeyPair(t.classId, t.classroom)
        // The student list is requested for the report's class so the student picker works without
        // choosing the class again.
        presenter.getStudents(t.classId)
        studentKeyPair = ExtKeyPair(t.studentCode, t.studentName + "-" + t.studentCode)
        groupBehaviorKeyPair = ExtKeyPair(t.behaviorGroupId, t.behaviorGroupName)
        behaviorKeyPair = ExtKeyPair(t.behaviorId, t.behaviorName)
        // Loaded after the group pair is set so getListBehaviorSuccess can fill the behaviour
        // picker for that group.
        presenter.getListBehavior()
        // Replaces the adapter built in initView; its remove callback deletes from
        // detailReportResponse.photos by tile position instead of from images.
        fileAdapter = AttachFileAdapter(mActivity, true, { item, position ->
            fileAdapter.removeItem(item)
            detailReportResponse.photos.removeAt(position)
            when (item.type) {
                "photo" -> {
                    val listItems = fileAdapter.listItems
                    if (listItems?.size!! < 10 && listItems[listItems.size - 1].type != "add") {
                        fileAdapter.addItem(AttachFileResponse("add", null, ""))
                    }
                }
            }

        }, {
            attachFile()
        })
        val array = arrayListOf<AttachFileResponse>()
        t.photos.forEach {
            array.add(AttachFileResponse("photo", null, "", it))
        }
        // The "add" tile is appended only while there are fewer than 10 photos.
        if(array.size < 10) {
            array.add(AttachFileResponse("add", null, ""))
        }
        fileAdapter.setDataList(array)
        binding.rvAttachFile.layoutManager = GridLayoutManager(context, 4)
        binding.rvAttachFile.adapter = fileAdapter
    }

    override fun initToolbar(supportActionBar: ActionBar) {
        super.initToolbar(supportActionBar)
        supportActionBar.setDisplayHomeAsUpEnabled(true)
        supportActionBar.setHomeAsUpIndicator(R.drawable.ic_back)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only ImagePicker results are handled; each picked file is resized and then uploaded as
        // one batch, and an empty pick sends nothing.
        if (ImagePicker.shouldHandle(requestCode, resultCode, data)) {
            val images = ImagePicker.getImages(data) as ArrayList<Image>
            val files = arrayListOf<File>()
            if (images.isNotEmpty()) {
                images.forEach {
                    val image = File(it.path)
                    AppUtility.resizeImageFile(image)
                    files.add(image)
                }
                presenter.uploadFile(files, "")
            }
        }
    }

}
