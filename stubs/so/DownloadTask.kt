// Stand-in for the maker's file-download library (its task, builder and downloader; not served): a task names a URL
// and the file to write; the downloader really fetches it over HTTP on a background thread and reports to its callback.
package so

import ce.DownloadCallback
import download2.DownloadEndCause
import download2.DownloadResult
import ep.DownloadProgress
import android.util.SparseArray
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class DownloadTask(val url: String, val parentPath: String, val filename: String) {
    var id: Int = 0
    /** A task that may be skipped when its file is already complete ([DownloadStatus.canSkipDownload]). */
    var allowSkip: Boolean = false
    /** Least time in ms between two progress reports. */
    var callbackInterval: Int = 0
    /** The md5 the server sent with the file (its Content-MD5 or ETag, when 32 hex digits), "" when none. */
    var headerMd5: String = ""
    private var tagArray: SparseArray<Any?>? = null
    /** Values the listener keeps on the task by key (made at the first read). */
    var tags: SparseArray<Any?>
        get() = tagArray ?: SparseArray<Any?>().also { tagArray = it }
        set(value) { tagArray = value }
    val file: File get() = File(parentPath, filename)
    /** Where the task's cancel and restart are reported (the download queue's dispatcher). */
    var dispatcher: DownloadDispatcher = DownloadDispatcher.NONE
    /** Whether its end is reported on the main thread (a cancel then waits for it there), not the calling thread. */
    @JvmField var finished: Boolean = true

    override fun toString() = "DownloadTask(id=$id, url=$url, file=$file)"
}

/** The download queue's side of a task: its end (e.g. CANCELED) and its restart. */
interface DownloadDispatcher {
    fun onTaskEnd(task: DownloadTask, result: DownloadResult, error: Exception?)

    fun restart(task: DownloadTask)

    companion object {
        /** A task not in a queue: nothing to report to. */
        val NONE = object : DownloadDispatcher {
            override fun onTaskEnd(task: DownloadTask, result: DownloadResult, error: Exception?) {}

            override fun restart(task: DownloadTask) {}
        }
    }
}

class DownloadTaskBuilder(val url: String, val parentPath: String, val filename: String) {
    var id: Int = 0
    var allowSkip: Boolean = false
    var callbackInterval: Int = 0

    fun build(): DownloadTask? = DownloadTask(url, parentPath, filename).also { it.id = id; it.allowSkip = allowSkip; it.callbackInterval = callbackInterval }
}

object DownloadStatus {
    /** The task's file is there and not empty. */
    @JvmStatic
    fun canSkipDownload(task: DownloadTask): Boolean = task.file.length() > 0
}

class Downloader {
    /** Downloads [task] on a background thread: start, progress, then the end (COMPLETED, or ERROR with its cause). */
    fun enqueue(task: DownloadTask, callback: DownloadCallback) {
        Thread({ run(task, callback) }, "download-${task.id}").start()
    }

    private fun run(task: DownloadTask, callback: DownloadCallback) {
        var progress = DownloadProgress(-1, 0)
        try {
            val connection = URL(task.url).openConnection() as HttpURLConnection
            try {
                if (connection.responseCode !in 200..299) throw ServerCanceledException(connection.responseCode)
                val total = connection.contentLengthLong
                task.headerMd5 = listOf("Content-MD5", "ETag").map { connection.getHeaderField(it)?.trim('"', ' ') ?: "" }
                    .firstOrNull { it.matches(Regex("[0-9a-fA-F]{32}")) }?.lowercase() ?: ""
                callback.onStart(task, total)
                task.file.parentFile?.mkdirs()
                val part = File(task.parentPath, task.filename + ".part")
                var done = 0L
                var reported = 0L
                connection.inputStream.use { input ->
                    part.outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        while (true) {
                            val n = input.read(buffer)
                            if (n < 0) break
                            output.write(buffer, 0, n)
                            done += n
                            val now = System.currentTimeMillis()
                            if (now - reported >= task.callbackInterval) {
                                reported = now
                                callback.onProgress(task, total, done)
                            }
                        }
                    }
                }
                if (!part.renameTo(task.file)) throw IOException("cannot write ${task.file}")
                progress = DownloadProgress(total, done)
            } finally {
                connection.disconnect()
            }
            callback.onTaskEnd(task, DownloadEndCause.COMPLETED, null, progress)
        } catch (e: IOException) {
            callback.onTaskEnd(task, DownloadEndCause.ERROR, e, progress)
        }
    }
}

/** The server answered the task's request with [responseCode], not the file. */
class ServerCanceledException(val responseCode: Int) : IOException("HTTP $responseCode")
