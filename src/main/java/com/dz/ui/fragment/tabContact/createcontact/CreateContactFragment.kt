/*
 * A new contact topic is built from the form's choices and sent in one or two steps. Two key-pair
 * dialogs fill selectKeyPair, the kind of target, and classOrStudentKeyPair, the target itself.
 * initData then redraws the form from them, including the parent list of a chosen student. The
 * presenter's getClassroom and getStudents results fill the dialog lists, and the students result
 * also applies a studentCode argument. submit validates the form, then either creates the topic at
 * once or first uploads the files; uploadSuccess passes the returned strings to the create call.
 * createQuestionSuccess announces the topic and closes the activity.
 */
package com.dz.ui.fragment.tabContact.createcontact

import android.Manifest
import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toFile
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dz.commons.fragments.BaseMvpFragment
import com.dz.libraries.views.keypairs.ExtKeyPair
import com.dz.libraries.views.keypairs.ExtKeyPairDialogFragment
import com.dz.models.events.CreateNotificationEvent
import com.dz.models.responses.AttachFileResponse
import com.dz.models.responses.ClassRoomResponse
import com.dz.models.responses.StudentResponse
import com.dz.ui.R
import com.dz.ui.databinding.CreateNotificationFragmentBinding
import com.dz.ui.fragment.tabContact.createcontact.adapter.AttachFileAdapter
import com.dz.ui.fragment.tabContact.createcontact.adapter.ParentAdapter
import com.dz.utilities.AppUtility
import com.esafirm.imagepicker.features.ImagePicker
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import java.io.File

/**
 * Starts a new contact topic: to a whole class, or to the checked parents of one student, with a
 * title, content and photos or one PDF. newInstance(studentCode) opens it with that student chosen.
 */
class CreateContactFragment : BaseMvpFragment<ICreateContactView, ICreateContactPresenter>(),
    ICreateContactView {
    /**
     * Set in onCreateView; initView, initData and submit all read it, so they run only after the
     * view exists.
     */
    lateinit var binding: CreateNotificationFragmentBinding
    lateinit var imagePicker: ImagePicker
    lateinit var fileAdapter: AttachFileAdapter
    private var studentCode: String? = null
    /**
     * Rebuilt in onCreate with exactly two entries; getStudentSuccess relies on index 1 being the
     * student choice.
     */
    private var arrSelect: ArrayList<ExtKeyPair> = ArrayList()
    /**
     * Both lists stay empty until the presenter's results arrive; the second dialog gets whichever
     * list is current when it opens.
     */
    private var arrClass: ArrayList<ExtKeyPair> = ArrayList()
    private var arrStudents: ArrayList<ExtKeyPair> = ArrayList()
    /**
     * The full student responses are kept so that initData and parentIds can find a student's
     * relatives by id.
     */
    private var students: ArrayList<StudentResponse> = ArrayList()
    private var selectKeyPair: ExtKeyPair? = null
    private var classOrStudentKeyPair: ExtKeyPair? = null
    /**
     * The chosen photos, or one PDF; fileType is the matching upload type.
     */
    private val files = ArrayList<File>()
    /**
     * Either "photo" or "pdf"; showFiles updates it, and submit sends it with the upload.
     */
    private var fileType = "photo"

    companion object {
        /**
         * Keys of the target choices, sent as the topic type: a class goes by its id, a student's
         * topic by the ids of the checked parents.
         */
        const val CLASS = "0"
        const val STUDENT = "1"
        /**
         * GALLERY and PDF are compared only in the file-type dialog, so sharing "1" with STUDENT
         * causes no clash.
         */
        const val GALLERY = "1"
        const val PDF = "2"
        /**
         * The request code that onActivityResult matches for the PDF picker.
         */
        const val CODE_PDF = 111

        /**
         * Returns only the arguments Bundle, not a fragment; onCreate reads studentCode from it.
         */
        fun newInstance(studentCode: String): Bundle {
            return bundleOf("studentCode" to studentCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The contact tab starts this screen without arguments.
        studentCode = arguments?.getString("studentCode")
        // Built here rather than at declaration, because getString needs the fragment attached to
        // a context.
        arrSelect = arrayListOf(
            ExtKeyPair(CLASS, getString(R.string.choose_class)),
            ExtKeyPair(STUDENT, getString(R.string.choose_student))
        )
    }

    override fun createPresenter(): ICreateContactPresenter {
        return CreateContactPresenter(appComponent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CreateNotificationFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getResourceId(): Int = R.layout.create_notification_fragment

    override fun getTitleId(): Int = R.string.nav_contact

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Both lists are requested at once. A studentCode is applied only when the students
        // arrive, in getStudentSuccess.
        presenter.getClassroom()
        presenter.getStudents()
    }

    private fun initView() {
        // Up to three images per pick, with the camera offered.
        imagePicker = ImagePicker.create(this).multi().limit(3).showCamera(true)
            .imageDirectory("Camera")
        // Tiles list the files in order with the add tile last, so index i of a removed tile is
        // also the file's index in files. The second callback, from the add tile, starts the
        // attach flow.
        fileAdapter = AttachFileAdapter(mActivity, true, { _, i ->
            files.removeAt(i)
            showFiles(fileType)
        }, {
            attachFile()
        })
        binding.apply {
            etSelect.setOnClickListener { chooseSelect() }
            etSelectClassOrStudent.setOnClickListener { chooseClassOrStudent() }
            btnCreate.setOnClickListener { submit() }
            rvParent.layoutManager = LinearLayoutManager(mActivity)
            rvAttachFile.layoutManager = GridLayoutManager(context, 4)
            rvAttachFile.adapter = fileAdapter
        }
        // With no files yet, this shows only the add tile.
        showFiles(fileType)
        initData()
    }

    /**
     * Runs after every choice and when the students arrive.
     */
    private fun initData() {
        binding.etSelect.setContent(selectKeyPair?.value)
        binding.etSelectClassOrStudent.setContent(classOrStudentKeyPair?.value)
        // Only a chosen student lists parents; the check marks live on the relatives themselves.
        val relatives = if (selectKeyPair?.key == STUDENT) {
            // Null when the kind is not STUDENT or no loaded student has the chosen id.
            students.firstOrNull { it.id == classOrStudentKeyPair?.key }?.relative
        } else null
        binding.rvParent.adapter = ParentAdapter(mActivity, relatives ?: ArrayList())
        // A student with no relatives shows an empty list and the empty text; a class choice, or
        // no student found, hides both.
        binding.rvParent.isVisible = relatives != null
        binding.tvEmpty.isVisible = relatives?.isEmpty() == true
    }

    /**
     * Shows one tile per file, then the "add" tile.
     */
    private fun showFiles(type: String) {
        // For example, two photos give three tiles: photo, photo, then add.
        fileType = type
        val tiles = ArrayList<AttachFileResponse>()
        files.forEach { tiles.add(AttachFileResponse(type, it, it.name)) }
        // The add tile carries no file and an empty name.
        tiles.add(AttachFileResponse("add", null, ""))
        fileAdapter.setDataList(tiles)
    }

    private fun chooseSelect() {
        ExtKeyPairDialogFragment.newInstance()
            .setTitle(getString(R.string.select_value))
            .setColor(AppUtility.primaryColor, AppUtility.textColor)
            .setCancel(getString(R.string.close))
            .setExtKeyValuePairs(arrSelect)
            .setItemChecked(selectKeyPair)
            .setOnSelectedConsumer {
                // Another kind of target clears the class or student chosen before.
                if (selectKeyPair?.key != it.key) classOrStudentKeyPair = null
                selectKeyPair = it
                // Redraws the fields and the parent list; after a kind change the second field is
                // empty.
                initData()
            }
            .show(supportFragmentManager, null)
    }

    private fun chooseClassOrStudent() {
        // Opens nothing while etSelect.isEmpty reports true, so a kind must be chosen first.
        if (binding.etSelect.isEmpty(mActivity)) return
        // The kind picks both the dialog title and which list is offered.
        val isStudent = selectKeyPair?.key == STUDENT
        ExtKeyPairDialogFragment.newInstance()
            .setTitle(getString(if (isStudent) R.string.choose_student else R.string.choose_class))
            .setColor(AppUtility.primaryColor, AppUtility.textColor)
            .setCancel(getString(R.string.close))
            .setExtKeyValuePairs(if (isStudent) arrStudents else arrClass)
            .setItemChecked(classOrStudentKeyPair)
            .setVisibleFilter(true)
            .setOnSelectedConsumer {
                classOrStudentKeyPair = it
                initData()
            }
            .show(supportFragmentManager, null)
    }

    private fun attachFile() {
        mCompositeDisposable.add(
            mActivity.rxPermissions.request(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<Boolean>() {
                    override fun onNext(t: Boolean) {
                        // Only a true emission goes on to the file-type dialog.
                        if (!t) return
                        chooseFileType()
                    }

                    override fun onError(e: Throwable) {}

                    override fun onComplete() {}
                })
        )
    }

    private fun chooseFileType() {
        ExtKeyPairDialogFragment.newInstance().setTitle(getString(R.string.select_value))
            .setColor(AppUtility.primaryColor, AppUtility.textColor)
            .setCancel(getString(R.string.close))
            .setExtKeyValuePairs(
                arrayListOf(
                    ExtKeyPair(GALLERY, getString(R.string.gallery)),
                    ExtKeyPair(PDF, getString(R.string.pdf_file))
                )
            )
            .setOnSelectedConsumer {
                // Gallery results come back through onActivityResult, where
                // ImagePicker.shouldHandle claims them. The PDF path opens the system chooser for
                // openable PDFs under CODE_PDF.
                if (it.key == GALLERY) imagePicker.start() else startActivityForResult(
                    Intent.createChooser(
                        Intent(Intent.ACTION_GET_CONTENT).setType("application/pdf")
                            .addCategory(Intent.CATEGORY_OPENABLE), "Select PDF"
                    ), CODE_PDF
                )
            }
            .show(supportFragmentManager, null)
    }

    /**
     * Checked parents with ids 7 and 9 give "7,9". The result is empty when none is checked or the
     * chosen student is not found.
     */
    private fun parentIds(): String {
        val ids = ArrayList<String>()
        students.firstOrNull { it.id == classOrStudentKeyPair?.key }?.relative?.forEach {
            if (it.isCheck) ids.add(it.idParent)
        }
        return TextUtils.join(",", ids)
    }

    private fun submit() {
        // Each of the three fields is checked even after one fails, so isEmpty runs on all of
        // them.
        var isValid = !binding.etSelect.isEmpty(mActivity)
        if (binding.etSelectClassOrStudent.isEmpty(mActivity)) isValid = false
        if (binding.etTitle.isEmpty(mActivity)) isValid = false
        if (!isValid) return
        if (binding.edtNote.text.isNullOrBlank()) {
            showMessageError(getString(R.string.empty_feedback))
            return
        }
        // A student target needs at least one checked parent, since the topic goes to parent ids.
        if (selectKeyPair?.key == STUDENT && parentIds().isEmpty()) {
            showMessageError(getString(R.string.select_value))
            return
        }
        // The upload result arrives in uploadSuccess, which then creates the topic.
        if (files.isEmpty()) {
            showLoading(true)
            createQuestion("")
        } else {
            // Sends all listed files with fileType, so photos and a PDF never go together.
            presenter.uploadFile(files, fileType)
        }
    }

    private fun createQuestion(file: String) {
        // Passes title, note, the joined file strings, the target ids and the kind key. A class
        // goes as its id with type "0"; a student goes as its checked parent ids with type "1".
        presenter.createQuestion(
            binding.etTitle.content,
            binding.edtNote.text.toString(),
            file,
            if (selectKeyPair?.key == STUDENT) parentIds() else classOrStudentKeyPair?.key ?: "",
            selectKeyPair?.key
        )
    }

    override fun uploadSuccess(t: ArrayList<String>, type: String) {
        // The type argument is not used; the strings are joined with commas into one value.
        createQuestion(TextUtils.join(",", t))
    }

    override fun createQuestionSuccess() {
        // The contact tab turns to its "sent" box, which reloads.
        rxBus.send(CreateNotificationEvent())
        // Closes the whole host activity, not just this fragment.
        mActivity.finish()
    }

    override fun getStudentSuccess(t: ArrayList<StudentResponse>) {
        // Both lists are replaced rather than merged, so a repeated result does not duplicate
        // entries.
        students = t
        arrStudents = ArrayList()
        // Labels read "name - id", so the filter matches either part.
        t.forEach { arrStudents.add(ExtKeyPair(it.id, "${it.name} - ${it.id}")) }
        // A studentCode picks the student kind and that student. If no student has that id, the
        // second field stays empty.
        studentCode?.let { code ->
            selectKeyPair = arrSelect[1]
            classOrStudentKeyPair = arrStudents.firstOrNull { it.key == code }
            initData()
        }
    }

    override fun getClassroomSuccess(t: ArrayList<ClassRoomResponse>) {
        arrClass = ArrayList()
        // Each class is offered by name and keyed by its id.
        t.forEach { arrClass.add(ExtKeyPair(it.id, it.name)) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A new pick replaces the files chosen before.
        if (ImagePicker.shouldHandle(requestCode, resultCode, data)) {
            files.clear()
            ImagePicker.getImages(data).forEach { image ->
                val file = File(image.path)
                // Each picked image goes through AppUtility.resizeImageFile before it is listed.
                AppUtility.resizeImageFile(file)
                files.add(file)
            }
            showFiles("photo")
        } else if (requestCode == CODE_PDF && resultCode == Activity.RESULT_OK) {
            // A result without a data URI changes nothing.
            val uri = data?.data ?: return
            // A content URI is copied into the app's files dir so it can be uploaded.
            val file = if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
                // File(...).name keeps only the last segment of the reported name, so the copy
                // lands directly in the external files dir.
                val copy = File(
                    mActivity.getExternalFilesDir(null),
                    File(AppUtility.getFileName(uri, mActivity).toString()).name
                )
                // Both streams are closed by use, even when the copy throws.
                mActivity.contentResolver.openInputStream(uri)?.use { input ->
                    copy.outputStream().use { input.copyTo(it) }
                }
                copy
            } else uri.toFile()
            // A PDF replaces any photos, leaving exactly one file.
            files.clear()
            files.add(file)
            showFiles("pdf")
        }
    }
}
