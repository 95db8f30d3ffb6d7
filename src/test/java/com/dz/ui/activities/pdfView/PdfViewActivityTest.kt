/*
 * Opens PdfViewActivity the way a user would, through a PDF message in a chat thread. A minimal
 * PDF file and a message pointing at it are added to the StubServer first. One test expects the
 * viewer's load-error dialog, because the native renderer cannot run here, and then closes the
 * screen with back. The other taps download twice, first with storage permission denied and then
 * granted. It checks that only the granted attempt reaches the DownloadManager shadow and shows
 * the download toast.
 */
package com.dz.ui.activities.pdfView

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.pm.PackageManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.models.responses.ContactResponse
import com.dz.stubs.server.StubServer
import com.dz.ui.R
import com.dz.ui.Screens
import com.dz.ui.fragment.tabContact.chat.ChatFragment
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PdfViewActivityTest {
    private val server = StubServer.startForApp()

    @After
    fun stop() = server.stop()

    /** A parent's PDF message in thread K1; opens the thread and taps the file, as the chat does. */
    private fun openPdf(): Activity {
        // Registers a tiny PDF body, paired with its MIME type, under the path that the message's
        // file URL points to.
        server.files["seed/report.pdf"] = "application/pdf" to "%PDF-1.4\n%%EOF\n".toByteArray()
        // The message is appended to the first thread's messages, so it becomes the newest entry
        // in thread K1. Its sender and PDF type are what make the chat render it with a PDF row.
        val messages = (server.db.getAsJsonArray("threads")[0] as JsonObject).getAsJsonArray("messages")
        messages.add(JsonObject().apply { addProperty("id", "M9"); addProperty("from", "P3"); addProperty("content", ""); addProperty("type", "pdf")
            addProperty("createAt", StubServer.iso(System.currentTimeMillis())); add("file", JsonArray().apply { add(server.base + "/files/seed/report.pdf") }) })
        Screens.signIn(server, "T1")
        val chat = Screens.open(ChatFragment::class.java, ChatFragment.newInstance(
            ContactResponse(id = "K1", title = "Xin phép cho con nghỉ học", senderId = "P3", childId = "HS003"), false))
        val fragment = chat.supportFragmentManager.fragments.filterIsInstance<ChatFragment>().single()
        // Waits for three items in the chat list, because the rows are filled only after the
        // thread loads from the server.
        Screens.settle(chat) { fragment.rvChat.itemCount == 3 }
        val rows = fragment.rvChat.findViewById<RecyclerView>(com.dz.libraries.R.id.rvRecyclerView)
        // The last laid-out row is taken to be the appended PDF message; its llPdf view is what
        // starts the viewer.
        rows.getChildAt(rows.childCount - 1).findViewById<View>(R.id.llPdf).performClick()
        // Returns the activity the tap started, which is the PDF screen the tests work on.
        return Screens.follow(chat)
    }

    /** The pdfium renderer is native and doesn't run under Robolectric: the screen opens and shows its own load error. */
    @Test
    fun aPdfOpenedFromTheChatShowsTheLoadErrorWhereTheRendererCannotRunAndBackCloses() {
        val pdf = openPdf()
        // The renderer failure is reported asynchronously, so this waits for a dialog before
        // checking for the error_load_pdf text.
        Screens.settle(pdf) { Screens.dialogTexts(pdf).isNotEmpty() }
        assertTrue(Screens.dialogTexts(pdf).contains(pdf.getString(R.string.error_load_pdf)))

        pdf.findViewById<View>(R.id.ivBack).performClick()
        assertTrue(pdf.isFinishing)
    }

    @Test
    fun downloadQueuesTheFileOnlyOnceStorageIsGranted() {
        val pdf = openPdf()
        // A shadow of the system DownloadManager records every enqueued request, so requestCount
        // shows whether a download was queued.
        val downloads = shadowOf(pdf.getSystemService(DownloadManager::class.java))
        pdf.findViewById<View>(R.id.ivDownload).performClick()
        Screens.settle(pdf)
        // Answers the screen's own permission request with every permission denied, using the same
        // request code and permissions it asked for.
        val ask = shadowOf(pdf).lastRequestedPermission
        pdf.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, IntArray(ask.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        Screens.settle(pdf)
        assertEquals(0, downloads.requestCount)
        // Denial must neither queue a download nor show a toast.
        assertNull(ShadowToast.getTextOfLatestToast())

        // With both storage permissions granted up front, the second tap goes straight to queuing
        // the download.
        shadowOf(pdf.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        pdf.findViewById<View>(R.id.ivDownload).performClick()
        Screens.settle(pdf) { downloads.requestCount == 1 }
        val url = server.base + "/files/seed/report.pdf"
        assertEquals(url, shadowOf(downloads.getRequest(0)).uri.toString())
        // The request must target the file's URL and be saved as report.pdf in the Download
        // folder, the same file name as the URL's last segment.
        assertTrue(shadowOf(downloads.getRequest(0)).destination.toString().endsWith("/Download/report.pdf"))
        assertEquals(pdf.getString(R.string.file_download), ShadowToast.getTextOfLatestToast())
    }
}
