/*
 * Shows a PDF from the URL in the "url" intent extra and lets the user save that file to the
 * public Downloads folder. On creation it turns on the loading indicator. It then opens the URL
 * stream on a worker thread and hands the stream to the PDF view on the main thread, where loading
 * is turned off. The download button asks for storage permissions and checks that the URL's last
 * path segment resolves inside Downloads. It then queues the URL with the system DownloadManager.
 */
package com.dz.ui.activities.pdfView

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.View
import com.dz.commons.activities.BaseAppCompatActivity
import com.dz.libraries.utilities.ToastUtility
import com.dz.ui.R
import com.dz.ui.databinding.PdfViewActivityBinding
import com.github.barteksc.pdfviewer.listener.OnErrorListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.net.URL
import java.util.concurrent.Executors

class PdfViewActivity : BaseAppCompatActivity<IPdfViewView,IPdfViewPresenter>(),IPdfViewView {

    /**
     * Set in onCreate; the click listeners and getPdf's posted block all read it, so it must be
     * assigned before them.
     */
    lateinit var binding: PdfViewActivityBinding

    override fun getContentViewId(): Int {
        return R.layout.pdf_view_activity
    }

    override fun createPresenter(): IPdfViewPresenter {
        return PdfViewPresenter(appComponent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PdfViewActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Turned off only in getPdf's main-thread block, after the stream has been given to the
        // viewer.
        showLoading(true)
        getPdf(intent.getStringExtra("url"))
        binding.ivBack.setOnClickListener {
            back()
        }
        binding.ivDownload.setOnClickListener {
            downloadFile()
        }
    }

    private fun getPdf(url: String?) {
        binding.pdfView.visibility = View.VISIBLE
        // Stays null when the stream cannot be opened
        val input = arrayOfNulls<InputStream>(1)
        // Opening a URL is network I/O, which Android forbids on the main thread, so it runs on a
        // single worker thread.
        val executor = Executors.newSingleThreadExecutor()
        // Brings the result back to the UI thread, the only thread allowed to touch the PDF view.
        val handler = Handler(Looper.getMainLooper())
        executor.execute {
            try {
                // A malformed URL raises MalformedURLException, a subclass of IOException, so it
                // is caught together with connection failures and leaves the slot empty.
                val url1 = URL(url)
                input[0] = url1.openStream()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            // Posted after a failure too, so the loading reset runs on every outcome.
            handler.post {
                // Load errors reported by the viewer are shown as the error_load_pdf message.
                binding.pdfView.fromStream(input[0]).onError(OnErrorListener {
                    showMessageError(getString(R.string.error_load_pdf))
                }).load()
                showLoading(false)
            }
        }
        // shutdown lets the task already submitted finish and then ends the thread; it accepts no
        // further tasks.
        executor.shutdown()
    }

    fun back() {
        finish()
    }

    /**
     * Canonicalizes the public Downloads directory and the name resolved against it, and accepts
     * the name only when the result lies below that directory. For example, "report.pdf" gives
     * Downloads/report.pdf and passes, while "../report.pdf" resolves to the parent of Downloads
     * and fails. A null name, or an I/O error while canonicalizing, counts as outside.
     */
    private fun isInsideDownloads(name: String?): Boolean {
        if (name == null) {
            return false
        }
        return try {
            val base = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).canonicalFile
            val target = File(base, name).canonicalFile
            // The trailing separator keeps a sibling folder whose name merely starts with the
            // Downloads path from matching.
            target.path.startsWith(base.path + File.separator)
        } catch (e: IOException) {
            false
        }
    }

    fun downloadFile() {
        // Tracked in mCompositeDisposable together with the activity's other subscriptions.
        mCompositeDisposable.add(rxPermissions
            .request(
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<Boolean>() {
                override fun onComplete() {

                }

                override fun onNext(t: Boolean) {
                    // RxPermissions emits true only when both storage permissions are granted;
                    // otherwise nothing is downloaded.
                    if (!t) {
                        return
                    }
                    // For a URL ending in /docs/guide.pdf the name is guide.pdf; a missing extra
                    // gives null, which the check below rejects.
                    val fileName = intent.getStringExtra("url")?.let { Uri.parse(it).lastPathSegment }
                    if (!isInsideDownloads(fileName)) {
                        return
                    }
                    // The extra is the source URI, and its last path segment is the destination name.
                    val request =
                        DownloadManager.Request(Uri.parse(intent.getStringExtra("url")))
                            .setAllowedOverMetered(true)
                            .setAllowedOverRoaming(true)
                            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    // Uses the same name isInsideDownloads approved, so the saved file stays
                    // inside Downloads.
                    request.setDestinationInExternalPublicDir(
                        Environment.DIRECTORY_DOWNLOADS,
                        fileName
                    )
                    val manager =
                        (this@PdfViewActivity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
                    // enqueue returns at once and the system service performs the transfer, so the
                    // toast only confirms that the request was queued.
                    manager.enqueue(request)
                    ToastUtility.show(
                    this@PdfViewActivity, this@PdfViewActivity.getString(R.string.file_download)
                    )
                }

                // Reached when the permission request itself fails; a plain denial arrives in
                // onNext as false.
                override fun onError(e: Throwable) {
                    ToastUtility.show(
                        this@PdfViewActivity, this@PdfViewActivity.getString(
                            R.string.err_permission
                        )
                    )
                }
            })
        )
    }
}
