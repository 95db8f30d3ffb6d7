/*
 * Lets the user pick up to 20 images, from the camera or storage, after asking for camera and
 * storage permissions, and shows them in a four-column grid that ends with an "add" tile which
 * opens the picker again. The grid adapter and the `files` and `images` lists are kept aligned, so
 * one tile position indexes all three, and removing a tile removes the matching entries. initView
 * must build the picker before attachFile can run, since granting permission calls
 * imagePicker.start(). Each picker result replaces the whole selection and is handed back to the
 * picker.
 */
package com.dz.ui.fragment.tabHome.albums.subalbum.classalbum.create

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dz.commons.fragments.BaseMvpFragment
import com.dz.models.responses.AttachFileResponse
import com.dz.ui.R
import com.dz.ui.fragment.tabContact.createcontact.adapter.AttachFileAdapter
import com.dz.utilities.AppUtility
import com.esafirm.imagepicker.features.ImagePicker
import com.esafirm.imagepicker.model.Image
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import java.io.File

class CreateAlbumFragment :
    BaseMvpFragment<ICreateAlbumView, ICreateAlbumPresenter>(), ICreateAlbumView {
    lateinit var imagePicker: ImagePicker
    lateinit var fileAdapter: AttachFileAdapter
    var images = ArrayList<Image>()
    val files = ArrayList<File>()

    override fun createPresenter(): ICreateAlbumPresenter {
        return CreateAlbumPresenter(getAppComponent())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        // The picker allows multiple selection capped at 20, the same count used below to decide
        // whether an "add" tile still fits.
        imagePicker = ImagePicker.create(this)
            .multi() // multi mode
            .limit(20) // max images can be selected
            .showCamera(true) // show camera
            .imageDirectory("Camera")
        // The first lambda gets a removed tile's data and adapter position, and the second runs
        // when the "add" tile is tapped.
        fileAdapter =
            AttachFileAdapter(mActivity, true, { itemData, position ->
                fileAdapter.removeItem(itemData)
                // The adapter position works as an index into files because photo tiles come
                // first, in the same order as files.
                files.removeAt(position)
                when (itemData.type) {
                    "pdf" -> {
                        // For a "pdf" tile an "add" tile is appended without checking the count or
                        // the last item.
                        fileAdapter.addItem(
                            AttachFileResponse(
                                "add", null,
                                ""
                            )
                        )
                    }
                    "photo" -> {
                        // images and files were filled in the same loop, so the same position
                        // removes the matching image.
                        images.removeAt(position)
                        // re-add the "add" tile when it is no longer the last item
                        if (fileAdapter.listItems?.size!! < 20 && fileAdapter.listItems?.get(
                                fileAdapter.listItems?.size!! - 1
                            )?.type != "add"
                        ) {
                            fileAdapter.addItem(
                                AttachFileResponse(
                                    "add", null,
                                    ""
                                )
                            )
                        }
                    }
                }
            }, {
                attachFile()
            })
        // The grid starts with only the "add" tile, so the picker can be opened before any image
        // exists.
        fileAdapter.addItem(
            AttachFileResponse(
                "add", null,
                ""
            )
        )
        // view!! requires that initView runs only after the view exists, as it does from
        // onViewCreated.
        view!!.findViewById<RecyclerView>(R.id.rvAttachFile).layoutManager = GridLayoutManager(context, 4)
        view!!.findViewById<RecyclerView>(R.id.rvAttachFile).adapter = fileAdapter

    }

    override fun getResourceId(): Int {
        return R.layout.create_album_fragment
    }

    fun attachFile() {
        // All three permissions are requested together. The subscription goes into
        // mCompositeDisposable, and errors and completion are ignored.
        mCompositeDisposable.add(
            mActivity.rxPermissions.request(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<Boolean>() {
                    override fun onComplete() {

                    }

                    override fun onNext(t: Boolean) {
                        // A false result leaves the picker closed and changes nothing.
                        if (!t)
                            return
                        imagePicker.start()
                    }

                    override fun onError(e: Throwable) {

                    }
                })

        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (ImagePicker.shouldHandle(requestCode, resultCode, data)) {
            // The picker returns the full selection, so files is rebuilt from scratch. An empty
            // result leaves the grid unchanged even though files is already cleared.
            files.clear()
            images = ImagePicker.getImages(data) as ArrayList<Image>
            val attachFileResponses = ArrayList<AttachFileResponse>()
            if (images.isNotEmpty()) {
                for (image in images) {
                    val file = File(image.path)
                    // Each file is passed to AppUtility.resizeImageFile before it is stored and
                    // shown.
                    AppUtility.resizeImageFile(file)
                    files.add(file)
                    attachFileResponses.add(
                        AttachFileResponse(
                            "photo", file,
                            ""
                        )
                    )

                }

                // Example: 20 picked images give 20 tiles and no "add" tile, while 5 give 5 photo
                // tiles plus the "add" tile.
                if (attachFileResponses.size < 20)
                    attachFileResponses.add(AttachFileResponse("add", null, ""))

                fileAdapter.setDataList(attachFileResponses)
                // Passes the current selection to the picker as its origin, so the next start
                // opens with these images chosen.
                imagePicker.origin(images)
            }

        }
    }

}
