/*
 * Turns a download callback into a coroutine result. It ignores error, progress, status and start
 * events, and resumes the stored continuation only when the task ends, with true on completion or
 * a NetworkException otherwise.
 */
package app.notify

import download2.DownloadErrorCode
import download2.DownloadEndCause
import ce.DownloadCallback
import ep.DownloadProgress as DownloadModel
import so.DownloadTask

import java.io.IOException
import kotlin.coroutines.Continuation

class NetworkTaskCallback(val continuation: Continuation<Boolean>) : DownloadCallback(1) {
    override fun onError(task: DownloadTask, cause: DownloadErrorCode) {}

    override fun onProgress(task: DownloadTask, totalBytes: Long, soFarBytes: Long) {}

    override fun onStatusChanged(task: DownloadTask, model: DownloadModel) {}

    override fun onStart(task: DownloadTask, currentBytes: Long) {}

    /**
     * onTaskEnd is the only callback that resumes the continuation; any cause other than COMPLETED
     * becomes a failure that wraps the IOException, which may be null.
     */
    override fun onTaskEnd(task: DownloadTask, cause: DownloadEndCause, exception: IOException?, model: DownloadModel) {
        if (cause == DownloadEndCause.COMPLETED) {
            this.continuation.resumeWith(Result.success(true))
        } else {
            this.continuation.resumeWith(Result.failure(NetworkException("network error", exception)))
        }
    }
}
