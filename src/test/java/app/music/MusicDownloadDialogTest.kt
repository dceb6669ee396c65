/*
 * Runs the music pack download end to end against a tiny HTTP server on a loopback socket. setUp
 * hands a real MusicService binder to bindService, points the music base URL at the server and
 * marks the pack as missing. Each test starts a one-shot server thread, opens the dialog by
 * clicking the download span on the music screen's empty view, and polls the main looper with
 * waitUntil until the UI reaches the expected state. The success test holds back the second half
 * of the zip so the progress label can be read mid-download, then releases it and expects the
 * dialog to close with the file unpacked; the failure test answers 404 and expects the failure
 * view.
 */
package app.music

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import app.media.music.activity.MusicActivity
import app.media.music.service.MusicService
import app.media.music.view.MusicDownloadFailView
import app.media.music.view.MusicDownloadingView
import app.music.dialog.MusicDownloadDialog
import app.weight2.WeightUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** The music download dialog (the empty music list's download link) fetches the music pack from the server the setting names: progress, then done or failed. */
@RunWith(RobolectricTestRunner::class)
class MusicDownloadDialogTest {
    private val app = RuntimeEnvironment.getApplication()
    private val service = Robolectric.buildService(MusicService::class.java)
    /**
     * Port 0 picks a free port and 4 is the backlog; binding to the loopback address keeps it off
     * other interfaces. It opens with the test instance and closes in tearDown.
     */
    private val server = ServerSocket(0, 4, InetAddress.getLoopbackAddress())

    @Before
    fun setUp() {
        appcontext.AppContextHolder.setContext(app)
        val binder = service.create().get().onBind(Intent(app, MusicService::class.java))
        // Robolectric starts no service on bindService; this tells the shadow application to hand
        // this binder to whoever binds the MusicService component.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MusicService::class.java), binder)
        // serveOnce ignores the request path, so any URL the client builds under this base reaches
        // the same answer.
        WeightUtils.setMusicBaseUrl(app, "http://localhost:${server.localPort}/")
        // Each test starts with the pack marked missing, so the failure test can check the flag
        // stays false and the success test that it becomes true.
        MusicSettings.musicZipOk = false
    }

    @After
    fun tearDown() {
        server.close()
        service.destroy()
    }

    /**
     * Polls up to 400 times with 25 ms sleeps, about 10 s, idling the main looper each round so
     * posted UI updates apply; it returns quietly on timeout, which is why each call is followed
     * by an assertion on the same condition.
     */
    private fun waitUntil(condition: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
    }

    /** Answers one request: [status], and for 200 the body in two halves, the second once [rest] opens. */
    private fun serveOnce(status: Int, body: ByteArray, rest: CountDownLatch?) = Thread {
        server.accept().use { socket ->
            val input = socket.getInputStream().bufferedReader()
            // Reads and drops the request line and headers up to the blank line; orEmpty also ends
            // the loop if the client closes early and readLine returns null.
            while (input.readLine().orEmpty().isNotEmpty()) Unit
            val out = socket.getOutputStream()
            val reason = if (status == 200) "OK" else "Not Found"
            // Content-Length gives the client the full size before any body arrives, so progress
            // can be computed as a share of it.
            out.write("HTTP/1.1 $status $reason\r\nContent-Length: ${body.size}\r\nConnection: close\r\n\r\n".toByteArray())
            // In the 404 case the body is empty, so half is 0 and both writes send nothing.
            val half = body.size / 2
            out.write(body, 0, half)
            out.flush()
            // Blocks the server thread until the test releases the rest, for at most 20 s; with a
            // null latch the second half follows at once.
            rest?.await(20, TimeUnit.SECONDS)
            out.write(body, half, body.size - half)
            out.flush()
        }
    }.apply { isDaemon = true; start() }

    private fun musicPack(): ByteArray {
        val bytes = ByteArrayOutputStream()
        ZipOutputStream(bytes).use { zip ->
            zip.setLevel(0)
            zip.putNextEntry(ZipEntry("warm_up.mp3"))
            // 20 000 bytes of a repeating pattern; the final check compares the unpacked file's
            // length with this count.
            zip.write(ByteArray(20_000) { (it * 31).toByte() })
            zip.closeEntry()
        }
        return bytes.toByteArray()
    }

    /** The music screen's empty list: the download link in its tips opens the dialog, kept in the screen's holder. */
    private fun openDialog(): MusicDownloadDialog {
        val activity = Robolectric.buildActivity(MusicActivity::class.java).setup().get()
        val tips = activity.binding.emptyView.findViewById<TextView>(R.id.noMusicTipsView)!!
        (tips.text as Spanned).getSpans(0, tips.text.length, ClickableSpan::class.java).single().onClick(tips)
        return activity.dialogHolder.dialog as MusicDownloadDialog
    }

    @Test
    fun showsProgressThenUnpacksThePackAndCloses() {
        val pack = musicPack()
        val rest = CountDownLatch(1)
        serveOnce(200, pack, rest)
        val dialog = openDialog()
        val downloading = dialog.binding.secondView as MusicDownloadingView
        val label = downloading.findViewById<TextView>(R.id.downloadProgressTextView)!!

        // half the pack is in: the bar shows 90% of the downloaded share (the last tenth is the unpacking)
        val shown = "(" + ((pack.size / 2) * 100 / pack.size * 0.9).toInt() + "%)"
        // Worked example: with N bytes in the pack, (N/2)*100/N is 50 in integer math for even N
        // and 49 for odd N, and times 0.9 that gives 45% or 44%.
        waitUntil { label.text.contains(shown) }
        assertTrue(label.text.toString(), label.text.contains(shown))
        assertTrue(dialog.isShowing)

        // Releases the second half; the server then finishes the body and closes the connection.
        rest.countDown()
        waitUntil { !dialog.isShowing }
        assertFalse(dialog.isShowing)
        assertTrue(label.text.contains("(100%)"))
        assertTrue(MusicSettings.musicZipOk)
        // The entry lands in the app's music directory under its name in the zip, with all 20 000
        // bytes.
        assertEquals(20_000L, File(WeightUtils.musicDir(app), "warm_up.mp3").length())
    }

    @Test
    fun aFailedDownloadShowsTheFailureViewAndKeepsThePackMissing() {
        // An empty 404 answer with no latch, so the server thread finishes at once.
        serveOnce(404, ByteArray(0), null)
        val dialog = openDialog()
        val failView = dialog.binding.firstView as MusicDownloadFailView

        waitUntil { failView.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, failView.visibility)
        // The downloading view is hidden while the failure view shows, and the dialog stays open.
        assertEquals(View.GONE, (dialog.binding.secondView as MusicDownloadingView).visibility)
        assertTrue(dialog.isShowing)
        assertFalse(MusicSettings.musicZipOk)
    }
}
