/*
 * Shows one chat conversation, chosen by the ContactResponse passed in the arguments, and sends
 * text, photos and PDFs to it through the presenter. The first page is loaded at offset 0 and
 * lands in getChatSuccess. Reaching the top of the list loads older pages, using the current item
 * count as the offset. Text goes straight to presenter.sendMessage. Attachments take a longer
 * path: permission request, chooser, onActivityResult, presenter.uploadFile, uploadSuccess, then
 * sendMessage with the returned file list. Replies from others arrive as NewReplyEvent on the rx
 * bus, and toggling translation reloads everything from scratch.
 */
package com.dz.ui.fragment.tabContact.chat

import android.Manifest
import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.core.content.ContextCompat
import androidx.core.net.toFile
import androidx.core.os.bundleOf
import com.dz.commons.activities.alonefragment.AloneFragmentActivity
import com.dz.commons.fragments.BaseMvpFragment
import com.dz.customizes.dialog.ExtDialogFragment
import com.dz.libraries.utilities.DateTimeUtility
import com.dz.libraries.views.keypairs.ExtKeyPair
import com.dz.libraries.views.keypairs.ExtKeyPairDialogFragment
import com.dz.libraries.views.recyclerviews.ExtRecyclerViewHolder
import com.dz.libraries.views.recyclerviews.NewExtRecycleView.NewExtRecyclerView
import com.dz.models.events.BadgeNotificationEvent
import com.dz.models.events.NewReplyEvent
import com.dz.models.events.UnreadBadgeEvent
import com.dz.models.responses.ChatResponse
import com.dz.models.responses.ContactResponse
import com.dz.models.responses.PhotoResponse
import com.dz.ui.R
import com.dz.ui.databinding.ChatFragmentBinding
import com.dz.ui.fragment.tabContact.chat.adapter.ChatAdapter
import com.dz.ui.fragment.tabHome.albums.slidephoto.SlidePhotoFragment
import com.dz.utilities.AppUtility
import com.esafirm.imagepicker.features.ImagePicker
import com.trello.rxlifecycle3.android.FragmentEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import java.io.File
import java.io.FileOutputStream
import java.util.Calendar
import java.util.TimeZone
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

class ChatFragment : BaseMvpFragment<IChatView, IChatPresenter>(), IChatView {

    lateinit var rvChat: NewExtRecyclerView<ChatResponse, ExtRecyclerViewHolder>
    lateinit var binding: ChatFragmentBinding
    lateinit var imagePicker: ImagePicker
    /**
     * Choices offered by chooseSelect; their keys GALLERY and PDF are the values matched in its
     * when block.
     */
    lateinit var arrSelect: ArrayList<ExtKeyPair>
    /**
     * When true, the input row is hidden and every getChat call passes 1 instead of 0 as its last
     * argument.
     */
    private var isHideChat = false
    /**
     * Passed to every getChat call; the translate menu item flips it and reloads the list from
     * offset 0.
     */
    private var isTranslate = false

    /**
     * Its id, senderId and childId are force-unwrapped in loads and sends, so a null id throws at
     * the first request.
     */
    private lateinit var notificationResponse: ContactResponse

    override fun createPresenter(): IChatPresenter {
        return ChatPresenter(appComponent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ChatFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // White status bar with the light-status flag makes the status icons dark so they stay
        // readable.
        requireActivity().window.statusBarColor = ContextCompat.getColor(mActivity, R.color.colorWhite)
        requireActivity().window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        // The key must match the one written by newInstance; a missing or differently typed
        // argument makes this cast throw.
        notificationResponse = requireArguments().getSerializable("notificationResponse") as ContactResponse
        arrSelect = arrayListOf(
            ExtKeyPair(GALLERY, getString(R.string.gallery)),
            ExtKeyPair(PDF, getString(R.string.pdf_file))
        )
        isHideChat = requireArguments().getBoolean("isHideChat", false)
    }

    private fun registerBus() {
        // Bound until DESTROY_VIEW because the handler touches rvChat, which belongs to the view.
        registerRxBus(
            NewReplyEvent::class.java,
            bindUntilEvent(FragmentEvent.DESTROY_VIEW)
        ) { event ->
            if (event.payload.topicId == this.notificationResponse.id) {
                // Appends the reply only when its content id differs from the id of the current
                // last item, so the same reply delivered twice in a row is not shown twice.
                if (event.payload.content?.id != (rvChat.getItem(
                        rvChat.itemCount - 1
                    ) as ChatResponse?)?.id
                ) {
                    rvChat.addItem(event.payload.content)
                    rvChat.scrollBottom()
                    // After showing a new reply, the conversation is marked read through the
                    // presenter.
                    presenter.unreadChat(this.notificationResponse.id)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // rvChat must be assigned before initView, initData and registerBus, which all use it.
        rvChat = view.findViewById(R.id.rvChat)
        initView()
        initData()
        registerBus()
        // When the keyboard opens, the list scrolls to the bottom so the newest message stays
        // visible above it.
        KeyboardVisibilityEvent.setEventListener(mActivity,
            object : KeyboardVisibilityEventListener {
                override fun onVisibilityChanged(isOpen: Boolean) {
                    if (isOpen) {
                        rvChat.scrollBottom()
                    }
                }
            })
    }

    private fun initView() {
        binding.apply {
            val displayMetrics = DisplayMetrics()
            mActivity.windowManager.defaultDisplay.getMetrics(displayMetrics)
            rvChat.apply {
                // Bubbles get three quarters of the screen width, e.g. 1080 px wide gives 810 px.
                // An image tap opens SlidePhotoFragment with each file wrapped as a PhotoResponse
                // whose id is its index. A PDF tap opens the first file of that message.
                setAdapter(
                    ChatAdapter(requireContext(), arrayListOf(),
                        (displayMetrics.widthPixels) * 3 / 4, { files, position ->
                            AloneFragmentActivity.with(requireContext())
                                .parameters(
                                    SlidePhotoFragment.newInstance(
                                        position!!,
                                        ArrayList(files!!.mapIndexed { index, s -> PhotoResponse(index.toString(), "", s, "photo") }), "0"
                                    )
                                )
                                .start(SlidePhotoFragment::class.java)
                        }, { response ->
                            AppUtility.viewPdf(mActivity, response.file[0])
                        })
                )
                    .setLoadHeaderListener {
                        // Fires when the user reaches the top header, to fetch older messages.
                        loadMoreChat()
                    }
                    .build()
            }
            mActivity.setToolbarTitle(notificationResponse.title!!)
            ivAttachFile.setOnClickListener { attachFile() }
            ivSend.setOnClickListener { sendMessage() }
            // Allows picking up to three images, with the camera shown; results arrive in
            // onActivityResult.
            imagePicker = ImagePicker.create(this@ChatFragment)
                .multi()
                .limit(3)
                .showCamera(true)
                .imageDirectory("Camera")

            edtChat.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // The button tracks emptiness of the raw text, so whitespace-only input still
                    // enables it; sendMessage's trim check then rejects it.
                    if (s.toString().isEmpty()) {
                        ivSend.setImageResource(R.drawable.ic_send_chat_gray)
                        ivSend.isEnabled = false
                    } else {
                        ivSend.setImageResource(R.drawable.ic_send_chat)
                        ivSend.isEnabled = true
                    }
                }

                override fun afterTextChanged(s: Editable?) {

                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }
            })

            // Hiding the input row leaves the conversation read-only on this screen.
            this.llChat.visibility = if (isHideChat) View.GONE else View.VISIBLE
        }
    }

    private fun initData() {
        // Clearing first makes a reload after a translate toggle replace the list instead of
        // prepending a second copy.
        rvChat.clear()
        presenter.getChat(
            notificationResponse.id!!,
            0,
            this.isTranslate,
            notificationResponse.senderId!!,
            notificationResponse.childId!!,
            if (isHideChat) 1 else 0
        )
    }

    /**
     * Text-only sends pass an empty file list and an empty type; uploads use the other two
     * arguments instead.
     */
    private fun sendMessage() {
        if (binding.edtChat.text.toString().trim().isEmpty()) {
            showMessageError(getString(R.string.empty_feedback))
            return
        }
        presenter.sendMessage(
            notificationResponse.id!!,
            binding.edtChat.text.toString().trim(),
            arrayListOf(),
            "",
            notificationResponse.senderId,
            notificationResponse.childId!!
        )
    }

    private fun attachFile() {
        // One combined result covers all three permissions; a denial does nothing, and errors are
        // ignored. The subscription lives in mCompositeDisposable.
        mCompositeDisposable.add(
            mActivity.rxPermissions
                .request(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<Boolean>() {
                    override fun onNext(t: Boolean) {
                        if (!t) return
                        chooseSelect()
                    }

                    override fun onError(e: Throwable) {}

                    override fun onComplete() {}
                })
        )
    }

    private fun loadMoreChat() {
        // Offset is the number of items already shown, e.g. 20 items requests from offset 20. With
        // fewer than 20 items, no request is made.
        if (rvChat.itemCount >= 20) {
            presenter.getChat(
                notificationResponse.id!!,
                rvChat.itemCount,
                this.isTranslate,
                notificationResponse.senderId!!,
                notificationResponse.childId!!,
                if (isHideChat) 1 else 0
            )
        }
    }

    companion object {
        /**
         * Keys for arrSelect entries; CODE_PDF is the request code that onActivityResult checks
         * for the PDF picker.
         */
        const val GALLERY = "1"
        const val PDF = "2"
        const val CODE_PDF = 111

        /**
         * Returns the argument Bundle rather than a fragment; its keys must match those read in
         * onCreate.
         */
        fun newInstance(
            notificationResponse: ContactResponse,
            isHideChat: Boolean
        ): Bundle {
            return bundleOf(
                "notificationResponse" to notificationResponse,
                "isHideChat" to isHideChat,
            )
        }
    }

    fun chooseSelect() {
        ExtKeyPairDialogFragment.newInstance().setTitle(getString(R.string.select_value))
            .setColor(AppUtility.primaryColor, AppUtility.textColor)
            .setCancel(getString(R.string.close))
            .setExtKeyValuePairs(arrSelect)
            .setOnSelectedConsumer { `object` ->
                when (`object`.key) {
                    GALLERY -> {
                        // Gallery picks come back through ImagePicker.shouldHandle in
                        // onActivityResult.
                        imagePicker.start()
                    }
                    PDF -> {
                        // Asks any app that can open a PDF document; the result comes back under
                        // CODE_PDF.
                        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                            type = "application/pdf"
                            addCategory(Intent.CATEGORY_OPENABLE)
                        }
                        startActivityForResult(
                            Intent.createChooser(intent, "Select PDF"),
                            CODE_PDF
                        )
                    }
                }
            }
            .show(this.supportFragmentManager, null)
    }

    override fun getChatSuccess(t: ArrayList<ChatResponse>) {
        // Each page is prepended above the older content. It scrolls to the bottom only while the
        // total is at most 20 and the page is non-empty. A first page of 20 gives 20 and scrolls;
        // a second page of 20 gives 40 and keeps the position.
        rvChat.addItemsHeader(t)
        if (rvChat.itemCount <= 20 && t.size > 0) {
            rvChat.scrollBottom()
        }
        // Sent after each loaded page, carrying this conversation's id and notiType.
        rxBus.send(
            UnreadBadgeEvent(
                notificationResponse.id!!,
                notificationResponse.notiType
            )
        )
    }

    override fun uploadSuccess(t: ArrayList<String>, type: String) {
        // Sends the uploaded files as a message with empty text; type is "photo" or "pdf", as
        // passed to uploadFile.
        presenter.sendMessage(
            notificationResponse.id!!,
            "",
            t,
            type,
            notificationResponse.senderId,
            notificationResponse.childId!!
        )
    }

    override fun sendMessageSuccess(content: String, files: ArrayList<String>, type: String) {
        // Only text sends clear the input, so a draft typed before sending an attachment is kept.
        if(files.isEmpty()) {
            binding.edtChat.setText("")
        }
        // Adds the sent message locally with an empty id and the current UTC time in ISO format,
        // instead of reloading the list.
        rvChat.addItem(
            ChatResponse(
                "",
                content,
                DateTimeUtility.convertCalendarToStringUTC(
                    Calendar.getInstance(TimeZone.getTimeZone("UTC")),
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                )!!,
                "",
                false,
                "",
                "",
                type,
                files
            )
        )
        rvChat.scrollBottom()
    }

    /**
     * Back arrow, white background and text colour match the white status bar set in onCreate.
     */
    override fun initToolbar(supportActionBar: ActionBar) {
        super.initToolbar(supportActionBar)
        supportActionBar.setDisplayHomeAsUpEnabled(true)
        supportActionBar.setHomeAsUpIndicator(R.drawable.ic_back_black)
        supportActionBar.setBackgroundDrawable(
            ContextCompat.getDrawable(
                mActivity,
                R.drawable.bg_color_white
            )
        )
        mActivity.setToolbarColor(ContextCompat.getColor(mActivity, R.color.colorText))
    }

    override fun getResourceId(): Int {
        return R.layout.chat_fragment
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val listFile = arrayListOf<File>()
        // ImagePicker results are checked first; anything else falls through to the PDF
        // request-code check.
        if (ImagePicker.shouldHandle(requestCode, resultCode, data)) {
            val images = ImagePicker.getImages(data)
            if (images.isNotEmpty()) {
                images.forEach { image ->
                    val imagePath = image.path
                    val file = File(imagePath)
                    // Each image file is resized before upload, and all picked images go up in a
                    // single uploadFile call.
                    AppUtility.resizeImageFile(file)
                    listFile.add(file)
                }
                presenter.uploadFile(listFile, "photo")
            }
        } else {
            if (requestCode == CODE_PDF && resultCode == Activity.RESULT_OK && data != null) {
                val uriPath: Uri? = data.data
                if (uriPath != null) {
                    // Content URIs are copied into the app's external files dir before upload
                    val file = if (uriPath.scheme == ContentResolver.SCHEME_CONTENT) {
                        val inputStream =
                            mActivity.contentResolver?.openInputStream(uriPath)
                        val bytes = inputStream?.use { it.readBytes() }
                        val nfile = File(
                            mActivity.getExternalFilesDir(null),
                            File(AppUtility.getFileName(uriPath, mActivity).toString()).name + ".pdf"
                        )
                        if (nfile.exists()) {
                            nfile.delete()
                        }
                        try {
                            FileOutputStream(nfile.path).use { outputStream ->
                                outputStream.write(bytes!!)
                            }
                        } catch (e: Exception) {
                            nfile.delete()
                            return
                        }
                        nfile
                    } else uriPath.toFile()
                    listFile.add(file)
                    presenter.uploadFile(listFile, "pdf")
                }
            }
        }
    }

    override fun onDestroyView() {
        // Sent before super so listeners can refresh badges when this chat is left.
        rxBus.send(BadgeNotificationEvent())
        super.onDestroyView()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Adds the translate action handled in onOptionsItemSelected.
        inflater.inflate(R.menu.menu_translate, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.nav_translate -> {
                // The message depends on the current isTranslate. Confirming flips the flag and
                // reloads from offset 0 through initData; cancelling changes nothing.
                ExtDialogFragment(
                    getString(if (!isTranslate) R.string.translate_origin else R.string.translate),
                    getString(R.string.ok),
                    ExtDialogFragment.DIALOG_TYPE.HAPPY,
                    {
                        this.isTranslate = !this.isTranslate
                        initData()
                    },
                    {

                    }
                ).show(this.supportFragmentManager, null)
                return true
            }
        }
        // Returning false lets other handlers process items this fragment does not own.
        return false
    }
}
