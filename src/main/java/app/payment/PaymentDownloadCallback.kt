/*
 * Turns a download library callback into the result of a suspended coroutine. When the tracked
 * task ends, onTaskEnd resumes the continuation with a DownloadResult. The progress, start, error
 * and status callbacks do nothing.
 */
package app.payment

import ce.DownloadCallback
import com.bumptech.glide.c_2
import ep.DownloadProgress
import kotlinx.coroutines.CancellableContinuation
import so.DownloadTask
import download2.DownloadEndCause
import download2.DownloadErrorCode
import app.download3.DownloadResult
import java.io.IOException
import kotlin.coroutines.resume

class PaymentDownloadCallback(
    val task: DownloadTask,
    val continuation: CancellableContinuation<DownloadResult>
) : DownloadCallback(1) {
    override fun onProgress(download: DownloadTask, totalBytes: Long, downloadedBytes: Long) {
    }

    override fun onStart(download: DownloadTask, totalBytes: Long) {
    }

    override fun onError(download: DownloadTask, error: DownloadErrorCode) {
    }

    override fun onTaskEnd(download: DownloadTask, event: DownloadEndCause, exception: IOException?, progress: DownloadProgress) {
        // Matching on id keeps the end of another task from resuming this continuation.
        if (download.id != task.id) return
        // the first end cause means success, the fourth and fifth are ignored
        when (event.ordinal) {
            0 -> continuation.resume(DownloadResult(true, download))
            3, 4 -> return
            else -> continuation.resume(DownloadResult(false, download, exception ?: RuntimeException(c_2.o("", ""))))
        }
    }

    override fun onStatusChanged(download: DownloadTask, progress: DownloadProgress) {
    }
}
