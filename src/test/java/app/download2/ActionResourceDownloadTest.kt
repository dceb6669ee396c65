/*
 * Runs DownloadManager.downloadActions against a local HttpServer that DownloadManager.serverUrl
 * points to. The server answers the index map and zipped archives, records every requested path,
 * and can be switched to answer 404 for archives. The tests check the request paths, where
 * archives are unpacked, the versions saved in ActionDownloadStore, that a repeat call fetches
 * nothing, and that a failed archive leaves neither files nor a record.
 */
package app.download2

import android.app.Application
import app.download.ActionDownloadStore
import app.storage2.AppUtil
import appcontext.AppContextHolder
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import app.connectivity.markOnline

/** The exercise resource download: index map and archives from the server its setting names (here one on this machine). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActionResourceDownloadTest {
    /**
     * A new server is started before each test and stopped after it.
     */
    private lateinit var server: HttpServer
    /**
     * The server writes this list from its own threads, so the handler adds to it under
     * synchronized; the tests read it only after runBlocking has returned.
     */
    private val requests = mutableListOf<String>()
    /**
     * When false, every archive request gets a 404 while the index map is still served.
     */
    private var archivesFound = true
    private val app get() = RuntimeEnvironment.getApplication()

    // exercise 12: attributes v1, text v1, the women's white 2D frames v2
    private val indexMap = """{"12": {"attrs": 1, "text": 1, "2d": {"women_white": 2}}}"""

    /**
     * The ZipOutputStream is closed by use before toByteArray runs, so the returned bytes hold a
     * finished archive with one entry.
     */
    private fun zip(name: String, text: String): ByteArray = ByteArrayOutputStream().also { out ->
        ZipOutputStream(out).use { it.putNextEntry(ZipEntry(name)); it.write(text.toByteArray()); it.closeEntry() }
    }.toByteArray()

    @Before
    fun setUp() {
        AppContextHolder.setContext(app)
        markOnline(app)
        // Port 0 lets the system choose a free port; the backlog 0 means the system default.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            synchronized(requests) { requests += path }
            // The index path gets the map; a data.zip path gets an archive whose frames.json holds
            // that request path, so a test can tell which archive was unpacked; anything else gets
            // a 404.
            val body = when {
                path.startsWith("/indexdata/v1/indexmap/") -> indexMap.toByteArray()
                path.endsWith("/data.zip") && archivesFound -> zip("frames.json", "[\"$path\"]")
                else -> null
            }
            // A length of -1 sends no body, so a 404 only needs the exchange closed.
            exchange.sendResponseHeaders(if (body != null) 200 else 404, body?.size?.toLong() ?: -1)
            if (body != null) exchange.responseBody.use { it.write(body) } else exchange.close()
        }
        server.start()
        // The URL is set after start(), when address.port holds the bound port.
        DownloadManager.serverUrl = "http://127.0.0.1:${server.address.port}"
    }

    @After
    fun tearDown() {
        server.stop(0)
        // serverUrl is reset so no later test reaches the stopped server.
        DownloadManager.serverUrl = null
    }

    @Test
    fun downloadsTheExerciseResourcesIntoTheirDataFolders() {
        val result = runBlocking { DownloadManager.downloadActions(listOf(12), listOf(0)) }

        assertTrue(result.success)
        assertTrue(requests.contains("/indexdata/v1/indexmap/${app.packageName}/mapping.json"))
        // The map's "2d" entry (women_white version 2) leads to the 2d_img/2 path; attrs and text
        // version 1 lead to their /1/ paths.
        assertTrue(requests.containsAll(listOf(
            "/indexdata/v1/action/12/attrs/1/data.zip",
            "/indexdata/v1/action/12/text/1/data.zip",
            "/indexdata/v1/action/12/2d_img/2/data.zip")))
        // unpacked where the workout loader reads downloaded versions, and the versions recorded
        val frames = AppUtil.getFileInSubdirectory(app, "12/2d_img/2", "/data/frames.json")
        // The file's content is the 2d archive's own path, so that archive was the one unpacked
        // into 12/2d_img/2.
        assertEquals("[\"/indexdata/v1/action/12/2d_img/2/data.zip\"]", frames.readText())
        val saved = ActionDownloadStore.query(12)!!
        assertEquals(2, saved.getVersion("2d_img"))
        assertEquals(1, saved.getVersion("attrs"))

        // a second request finds everything in place and fetches nothing
        requests.clear()
        assertTrue(runBlocking { DownloadManager.downloadActions(listOf(12), listOf(0)) }.success)
        // Not even the index map is requested again on the second call.
        assertTrue(requests.isEmpty())
    }

    @Test
    fun aMissingArchiveReportsFailure() {
        // The flag is set before the call, so the index loads but each archive fails.
        archivesFound = false
        val result = runBlocking { DownloadManager.downloadActions(listOf(12), listOf(0)) }

        assertFalse(result.success)
        assertFalse(AppUtil.getFileInSubdirectory(app, "12/2d_img/2", "/data/frames.json").exists())
        // No version record is saved when an archive fails.
        assertEquals(null, ActionDownloadStore.query(12))
    }
}
