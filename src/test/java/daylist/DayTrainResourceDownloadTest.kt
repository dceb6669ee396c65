/*
 * Checks that opening the day list with one exercise whose media is missing starts a download from
 * a local HTTP server and records the result. The test seeds preferences, the download store and
 * the exercise's attribute and text files. It then starts the server, opens the screen and polls
 * the download store until the media version appears. The server logs every requested path, so the
 * assertions can check both the URL asked for and the file unpacked on disk. A second test checks
 * where a type 4 resource reads its video from.
 */
package daylist

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.core.content.db.ActionDownload
import app.cache.WorkoutLoader
import app.download.ActionBase
import app.download.ActionDownloadStore
import app.download.ResourceFactory
import app.download2.DownloadManager
import app.storage2.AppUtil
import app.workout2.SessionRecord
import appcontext.AppContextHolder
import com.sun.net.httpserver.HttpServer
import exercise.data.LanguageUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.DayTrainListActivity
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import app.connectivity.markOnline

/**
 * The day list fetches what its exercises lack (DayTrainActionCheck): an exercise without its media gets the day's
 * media type (level 5, the blue 3D video) from the resource server, here one on this machine, into its data folder.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DayTrainResourceDownloadTest {
    /**
     * Port 0 lets the system pick a free port; the real one is read back from server.address when
     * the base URL is set.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    /**
     * Paths are appended on the server's handler thread and read on the test thread, so writes are
     * guarded by a lock.
     */
    private val requests = mutableListOf<String>()

    @After
    fun tearDown() {
        // DownloadManager.serverUrl is static; resetting it keeps later tests from reaching this
        // stopped server.
        server.stop(0)
        DownloadManager.serverUrl = null
    }

    @Test
    fun theDayListDownloadsTheMissingVideo() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.setApplication(app)
        tts.AdsInitializer.context = app
        // The loader's static caches are emptied so exercise data loaded by earlier tests cannot
        // stand in for the files written below.
        WorkoutLoader.workoutCache.clear()
        WorkoutLoader.exerciseCache.clear()
        WorkoutLoader.actionFramesCache.clear()
        markOnline(app)
        // A zip with one 64-byte entry named video.mp4; its size is what the last assertion finds
        // on disk.
        val zip = ByteArrayOutputStream().also { out ->
            ZipOutputStream(out).use { it.putNextEntry(ZipEntry("video.mp4")); it.write(ByteArray(64) { 7 }); it.closeEntry() }
        }.toByteArray()
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            synchronized(requests) { requests += path }
            val body = when {
                // The index map reports exercise 7 at attrs 2, text 2 and 3d_blue/women_white
                // version 3, so the expected download URL ends in 3d_blue/women_white/3/data.zip.
                path.startsWith("/indexdata/v1/indexmap/") ->
                    """{"7": {"attrs": 2, "text": 2, "3d_blue": {"women_white": 3}}}""".toByteArray()
                path.endsWith("/data.zip") -> zip
                else -> null
            }
            // A length of -1 tells HttpServer there is no body, so unknown paths get a bare 404
            // and the exchange is closed without writing.
            exchange.sendResponseHeaders(if (body != null) 200 else 404, body?.size?.toLong() ?: -1)
            if (body != null) exchange.responseBody.use { it.write(body) } else exchange.close()
        }
        server.start()
        // Points the downloader at the local server, so every request the screen makes lands in
        // the handler above.
        DownloadManager.serverUrl = "http://127.0.0.1:${server.address.port}"

        // exercise 7 has its attributes and text (version 2) but no media
        app.getSharedPreferences("custom_workout_plan_128_2", Context.MODE_PRIVATE).edit()
            .putString("plan_actions", """[{"actionId":7,"time":30,"unit":"s","rest":10}]""").commit()
        // The stored record lists only attrs and text at version 2, matching the index map, so the
        // media type is the one thing left to fetch.
        ActionDownloadStore.saveDownload(ActionDownload(7, """{"attrs":2,"text":2}"""))
        AppUtil.getFileInSubdirectory(app, "7/attrs/2", "/data/data")
            .writeText("""{"id":7,"unit":"count","videoUrl":"","levelid":"1","alternation":true}""")
        AppUtil.getFileInSubdirectory(app, "7/text/2", "/data").apply { mkdirs() }
            .resolve(LanguageUtils.resolveLocale(app)).writeText("""{"name":"Squat","introduce":"Bend","tips":[]}""")

        // Built with the same type, exercise and version as the expected download: its folderKey
        // names the version entry to wait for, and its dataFolder locates the unpacked file.
        val video = ResourceFactory.create(5, 7, 3, false, true)
        // The SessionRecord carries the same 128 and 2 that appear in the preference file name
        // written above.
        val controller = Robolectric.buildActivity(DayTrainListActivity::class.java,
            Intent(app, DayTrainListActivity::class.java).putExtra("", SessionRecord(2, 120, 128L, false)))
        // a row's animation asset is a hidden string, so Lottie may throw when a row binds (see DayTrainListRecordTest)
        try { controller.setup() } catch (e: IllegalStateException) { }
        // The download runs off the main thread. The loop sleeps 50 ms at a time for at most 10
        // 000 ms and idles the main looper each turn so work posted back to it runs. It stops as
        // soon as version 3 is stored.
        var waited = 0
        while (ActionDownloadStore.query(7)?.getVersion(video.folderKey) != 3 && waited < 10000) {
            Thread.sleep(50); waited += 50
            try { ShadowLooper.idleMainLooper() } catch (e: IllegalStateException) { }
        }

        // The request list is the failure message, so a wrong URL shows every path that was asked
        // for.
        assertTrue(requests.toString(), requests.contains("/indexdata/v1/action/7/3d_blue/women_white/3/data.zip"))
        assertEquals(3, ActionDownloadStore.query(7)!!.getVersion(video.folderKey))
        // 64 bytes is the entry written into the zip, so the archive was unpacked in full; the
        // file is looked for as data/video.mp4 under the data folder's parent.
        assertEquals(64L, video.dataFolder.parentFile!!.resolve("data/video.mp4").length())
    }

    /** The gym video (type 4) is read from the folder it is downloaded and stored in. */
    @Test
    fun theGymVideoIsReadWhereItIsStored() {
        AppContextHolder.setApplication(RuntimeEnvironment.getApplication())
        // The cast to ActionBase exposes videoFile, videoPath and assetPath; both paths must equal
        // the video file's absolute path.
        val gym = ResourceFactory.create(4, 7, 3, true, false) as ActionBase
        assertEquals(gym.videoFile.absolutePath, gym.videoPath)
        assertEquals(gym.videoFile.absolutePath, gym.assetPath)
    }
}
