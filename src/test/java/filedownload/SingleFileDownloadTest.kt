package filedownload

import android.app.Application
import android.os.Looper
import app.connectivity.markOnline
import appcontext.AppContextHolder
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import java.io.File
import java.net.InetSocketAddress
import java.security.MessageDigest
import zf.FileDownloadCallback

/** The single-file downloader: a file fetched from a server on this machine, checked against the md5 the server sends. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@LooperMode(LooperMode.Mode.PAUSED)
class SingleFileDownloadTest {
    private lateinit var server: HttpServer
    private val requests = mutableListOf<String>()
    private val body = "video bytes".toByteArray()
    private var sentMd5 = ""
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppContextHolder.setContext(app)
        markOnline(app)
        sentMd5 = MessageDigest.getInstance("MD5").digest(body).joinToString("") { "%02x".format(it) }
        server = HttpServer.create(InetSocketAddress(0), 0)
        server.createContext("/") { exchange ->
            synchronized(requests) { requests += exchange.requestURI.toString() }
            exchange.responseHeaders.add("ETag", "\"$sentMd5\"")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
    }

    @After
    fun tearDown() = server.stop(0)

    private fun download(url: String, file: File): List<String> {
        val events = mutableListOf<String>()
        val callback = object : FileDownloadCallback {
            override fun onProgress(percent: Int, url: String) {}
            override fun onCompleted(url: String, fileName: String) { synchronized(events) { events += "completed" } }
            override fun onFailed(url: String, fileName: String) { synchronized(events) { events += "failed" } }
        }
        DownloadManager.startDownload(DownloadManager.INSTANCE.value as DownloadManager, url, file, callback, "test")
        val deadline = System.currentTimeMillis() + 20_000
        while (synchronized(events) { events.isEmpty() } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return events
    }

    @Test
    fun fetchesTheFileAndTellsItsCallback() {
        val url = "http://localhost:${server.address.port}/videos/a.mp4"
        val file = File(app.filesDir, "videos/a.mp4").apply { parentFile!!.mkdirs() }

        assertEquals(listOf("completed"), download(url, file))
        assertEquals("video bytes", file.readText())
        assertEquals(listOf("/videos/a.mp4"), requests)
    }

    @Test
    fun aFileWhoseMd5DiffersFromTheServersIsFetchedOnceMoreThenFails() {
        sentMd5 = "0123456789abcdef0123456789abcdef"
        val url = "http://localhost:${server.address.port}/videos/b.mp4"
        val file = File(app.filesDir, "videos/b.mp4").apply { parentFile!!.mkdirs() }

        assertEquals(listOf("failed"), download(url, file))
        assertEquals(2, requests.size)
        assertTrue(requests[1].startsWith("/videos/b.mp4?retry="))
        assertTrue(!file.exists())
    }
}
