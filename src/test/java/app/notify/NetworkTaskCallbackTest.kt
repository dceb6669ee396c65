/*
 * Serves one JSON file from a JDK HttpServer on a free loopback port and runs two downloads
 * through Downloader. Each download is bridged into a coroutine by suspendCoroutine, with a
 * NetworkTaskCallback holding the continuation. The first fetches the served path and expects true
 * plus the written file; the second asks for a path no context handles, which the server answers
 * with 404, and expects a NetworkException.
 */
package app.notify

import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import so.DownloadTask
import so.Downloader
import java.io.File
import java.net.InetSocketAddress
import kotlin.coroutines.suspendCoroutine

/** The download listener of the start-up file fetch resumes its caller once the download library ends the task. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NetworkTaskCallbackTest {
    private lateinit var server: HttpServer

    @Before
    fun setUp() {
        // Port 0 lets the system choose a free port, and a backlog of 0 takes the system default.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/data.json") { exchange ->
            val body = "{\"ok\":1}".toByteArray()
            // The length is sent up front, so the body goes out in one write and closing the
            // exchange ends the response.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.write(body)
            exchange.close()
        }
        server.start()
    }

    @After
    fun tearDown() = server.stop(0)

    @Test
    fun completedTaskResumesTrueAndAFailedOneWithANetworkError() {
        // The download target folder under the cache dir, created first so the files have a place
        // to go.
        val dir = File(RuntimeEnvironment.getApplication().cacheDir, "nt-test").apply { mkdirs() }
        val base = "http://127.0.0.1:${server.address.port}"

        val ok = runBlocking {
            suspendCoroutine<Boolean> { cont ->
                Downloader().enqueue(DownloadTask("$base/data.json", dir.path, "data.json"), NetworkTaskCallback(cont))
            }
        }
        assertTrue(ok)
        assertEquals("{\"ok\":1}", File(dir, "data.json").readText())

        // runCatching catches the exception the callback resumes with, which runBlocking rethrows,
        // so the test can check its type instead of failing.
        val failed = runCatching {
            runBlocking {
                suspendCoroutine<Boolean> { cont ->
                    Downloader().enqueue(DownloadTask("$base/missing.json", dir.path, "missing.json"), NetworkTaskCallback(cont))
                }
            }
        }.exceptionOrNull()
        assertTrue(failed is NetworkException)
    }
}
