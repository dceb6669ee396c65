/*
 * Bridges a callback-style download to a suspended caller by holding the waiting coroutine's
 * continuation and resuming it when the task for its own URL ends. Byte progress is forwarded as a
 * percentage. A successful end either resumes directly or hands the continuation to
 * DownloadManager.unzipResource on an IO coroutine, and other non-ignored end causes resume with a
 * failed DownloadResult.
 */
package app.download2

import app.reminder.ui.AppContext
import ep.DownloadProgress
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.download3.DownloadResult
import app.download.ActionResource
import so.DownloadTask
import app.ui7.CommonUtils
import java.io.IOException
import kotlin.coroutines.resume

/**
 * Download listener for a single resource download task: reports progress
 * and resumes the waiting continuation with the result.
 */
class DownloadTaskListener(
    private val initialTask: DownloadTask,
    private val resource: ActionResource?,
    private val onProgress: ((Int) -> Unit)?,
    private val cacheOnSuccess: Boolean,
    private val continuation: CancellableContinuation<DownloadResult>
) : ce.DownloadCallback(1) {

    override fun onStart(task: DownloadTask, cause: Long) {}

    override fun onProgress(task: DownloadTask, totalLen: Long, currentLen: Long) {
        // The multiplication happens in Long before the division, so 512 of 2048 bytes gives 25.
        onProgress?.invoke((currentLen * 100 / totalLen).toInt())
    }

    override fun onError(task: DownloadTask, cause: download2.DownloadErrorCode) {}

    override fun onTaskEnd(task: DownloadTask, cause: download2.DownloadEndCause, realCause: IOException?, model: DownloadProgress) {
        // Only the task this listener was created for may resume the continuation, and ends
        // reported for other URLs are logged and dropped.
        if (task.url != initialTask.url) {
            DownloadLog.logVerbose("taskEnd but ignore: $cause,$task, initialTask is $initialTask")
            return
        }
        DownloadLog.logVerbose("taskEnd: $cause,${resource?.id ?: ""} ${resource?.folderKey ?: task.filename}")
        // ordinal 0 ends the task successfully, ordinals 3 and 4 are ignored
        when (cause.ordinal) {
            0 -> {
                if (resource != null) {
                    CommonUtils.sendAnalyticsEvent("single_download_success", task.url)
                }
                onProgress?.invoke(100)
                // With caching requested, resuming is left to unzipResource, which receives the
                // continuation. Without a resource there is nothing to unpack, so the caller is
                // resumed at once.
                if (cacheOnSuccess && resource != null) {
                    CoroutineScope(Dispatchers.IO).launch {
                        DownloadManager.unzipResource(task, continuation, resource)
                    }
                } else {
                    continuation.resume(DownloadResult(success = true, downloadTask = task))
                }
            }

            3, 4 -> {}

            else -> {
                if (realCause != null) {
                    AppContext.log("download exception, url = ${task.url}, msg = ${realCause.message}")
                }
                if (resource != null) {
                    val errMsg = realCause?.message ?: task.url
                    CommonUtils.sendAnalyticsEvent("single_download_error", errMsg)
                }
                // Every failure in this branch resumes the caller with success false, substituting
                // a generic RuntimeException when no IOException was supplied so the result always
                // carries an exception.
                AppContext.onDownloadError?.invoke(realCause)
                continuation.resume(
                    DownloadResult(
                        success = false,
                        downloadTask = task,
                        exception = realCause ?: RuntimeException("download failed")
                    )
                )
            }
        }
    }

    override fun onStatusChanged(task: DownloadTask, model: DownloadProgress) {}
}
