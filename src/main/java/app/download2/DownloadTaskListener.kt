package app.download2

import app.reminder.ui.AppContext
import ep.a_2
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.DownloadResult
import app.download.ActionResource
import so.d_2
import app.ui7.AppUtils
import app.ui7.CommonUtils
import java.io.IOException
import kotlin.coroutines.resume

/**
 * Download listener for a single resource download task: reports progress
 * and resumes the waiting continuation with the result.
 */
class DownloadTaskListener(
    private val initialTask: d_2,
    private val resource: ActionResource?,
    private val onProgress: ((Int) -> Unit)?,
    private val cacheOnSuccess: Boolean,
    private val continuation: CancellableContinuation<DownloadResult>
) : ce.g(1) {

    override fun e(task: d_2, cause: Long) {}

    override fun h(task: d_2, currentLen: Long, totalLen: Long) {
        // Multiplies before dividing so the integer percent keeps precision. For example, 512 of
        // 2048 bytes gives 25.
        onProgress?.invoke((currentLen * 100 / totalLen).toInt())
    }

    override fun m(task: d_2, cause: vo.b_2) {}

    override fun t(task: d_2, cause: vo.a_2, realCause: IOException?, model: a_2) {
        // Callbacks for a task whose c differs from the listener's own task are logged and
        // dropped, so they never resume the continuation.
        if (task.c != initialTask.c) {
            AppUtils.logVerbose("taskEnd but ignore: $cause,$task, initialTask is $initialTask")
            return
        }
        AppUtils.logVerbose("taskEnd: $cause,${resource?.actionId ?: ""} ${resource?.fileName() ?: task.t.a}")
        // ordinal 0 ends the task successfully, ordinals 3 and 4 are ignored
        when (cause.ordinal) {
            0 -> {
                if (resource != null) {
                    CommonUtils.sendAnalyticsEvent("single_download_success", task.c)
                }
                onProgress?.invoke(100)
                // With caching, the continuation is handed to unzipResource on an IO coroutine
                // instead of being resumed here.
                if (cacheOnSuccess && resource != null) {
                    CoroutineScope(Dispatchers.IO).launch {
                        DownloadManager.unzipResource(task, continuation, resource)
                    }
                } else {
                    continuation.resume(DownloadResult(success = true, task = task))
                }
            }

            // The continuation is left pending for these causes.
            3, 4 -> {}

            else -> {
                if (realCause != null) {
                    AppContext.log("download exception, url = ${task.c}, msg = ${realCause.message}")
                }
                if (resource != null) {
                    // If there is no cause message, the task's c is reported instead.
                    val errMsg = realCause?.message ?: task.c
                    CommonUtils.sendAnalyticsEvent("single_download_error", errMsg)
                }
                AppContext.onDownloadError?.invoke(realCause)
                // Every other end cause resumes with failure. A missing IOException is replaced so
                // the error is never null.
                continuation.resume(
                    DownloadResult(
                        success = false,
                        task = task,
                        error = realCause ?: RuntimeException("download failed")
                    )
                )
            }
        }
    }

    override fun w(task: d_2, model: a_2) {}
}
