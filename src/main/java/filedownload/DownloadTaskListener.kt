/*
 * Links one so.DownloadTask to the RxJava emitter of its DownloadStep. onStart stores the starting
 * offset on the task, onProgress pushes a percentage to the URL's registered callbacks, and
 * onTaskEnd turns the end cause into a DownloadResult. Every outcome, including md5 mismatches,
 * cancels and errors, goes out through onSuccess as a DownloadResult, so the chain does not error
 * and the next DownloadStep can inspect the result. An md5 mismatch deletes the written file and
 * marks the result with Md5ErrorException, which is what starts the single retry.
 */
package filedownload

import download.DownloadResult
import android.support.v4.media.session.b_2
import android.util.SparseArray
import app.notify.NetworkException
import java.io.File
import java.io.IOException
import ng.CrashReporter
import app.util2.AppUtils
import yf.BusyException
import yf.CancelException
import yf.Md5ErrorException
import app.workout7.AppUtilities
import download2.DownloadEndCause
import download2.DownloadErrorCode
import ep.DownloadProgress
import so.DownloadTask
import io.reactivex.SingleEmitter

/**
 * Download task listener: reports progress to the registered callbacks and
 * emits the download result when the task ends.
 */
class DownloadTaskListener(
    manager: DownloadManager,
    downloadFile: File,
    url: String,
    fileName: String,
    from: String,
    listener: SingleEmitter<Any?>,
    backupUrl: String
) : ce.DownloadCallback(1) {

    val manager: DownloadManager = manager
    val downloadFile: File = downloadFile
    val url: String = url
    val fileName: String = fileName
    val from: String = from
    val listener: SingleEmitter<Any?> = listener
    val backupUrl: String = backupUrl

    override fun onStart(task: DownloadTask, processedBytes: Long) {
        // remembers the offset the task started from under tag 0
        synchronized(task) {
            // tags is created only when null, so a map already on the task is reused.
            if (task.tags == null) {
                synchronized(task) {
                    if (task.tags == null) {
                        task.tags = SparseArray()
                    }
                }
            }
            task.tags.put(0, processedBytes)
        }
    }

    override fun onProgress(task: DownloadTask, totalBytes: Long, processedBytes: Long) {
        // Progress goes to the callbacks only when backupUrl is empty.
        if (backupUrl.isEmpty()) {
            // For example, 512 of 2048 bytes gives 25; a zero or unknown total reports 0 instead
            // of dividing by zero.
            val percent = if (totalBytes > 0L) (processedBytes * 100 / totalBytes).toInt() else 0
            // Locking the registry keeps startDownload and the notify methods from changing the
            // URL's callback list during the loop.
            synchronized(DownloadListenerRegistry) {
                val listeners = AppUtilities.getListenersForUrl(url, DownloadListenerRegistry.urlTaskMap())
                if (listeners != null) {
                    for (callback in listeners) {
                        callback?.onProgress(percent, url)
                    }
                }
            }
        }
    }

    override fun onError(task: DownloadTask, cause: DownloadErrorCode) {
    }

    override fun onTaskEnd(task: DownloadTask, cause: DownloadEndCause, exception: IOException?, speed: DownloadProgress) {
        if (cause == DownloadEndCause.COMPLETED) {
            // The md5 is taken of the resolved file, the same name the task was enqueued with.
            val md5 = CrashReporter.fileMd5(AppUtils.resolveFileInParent(downloadFile))
            val data = "headerMd5[" + task.headerMd5 + "], " + "downloadMd5[" + md5 + "]"
            val urlPattern = HeightState.urlPattern
            // The md5 check covers only URLs matching HeightState.urlPattern, and only when the
            // header md5 is non-empty.
            if (urlPattern.containsMatchIn(url) && task.headerMd5.isNotEmpty() && md5 != task.headerMd5) {
                b_2.U(
                    "download file md5 error "
                        + url + " " + fileName + " " + data
                )
                b_2.X(
                    "single_download_" + from.lowercase(),
                    "failed,md5 error," + url
                )
                b_2.X("single_download_statistics_" + from.lowercase(), "failed")
                b_2.T(
                    Md5ErrorException(
                        fileName + ", " + data + ", "
                            + url + ", " + downloadFile
                    )
                )
                // The mismatching file is deleted before the failure is emitted.
                val outputFile = task.file
                if (outputFile != null) {
                    outputFile.delete()
                }
                // The Md5ErrorException in this result is what DownloadStep kind 1 checks before
                // starting a retry.
                listener.onSuccess(
                    DownloadResult(
                        false,
                        url,
                        task,
                        Md5ErrorException(data),
                        "main",
                        fileName
                    )
                )
                return
            }
            // A null md5 does not stop the success path; it only adds a NetworkException passed to
            // b_2.T.
            if (md5 == null) {
                b_2.T(
                    NetworkException(
                        fileName + ", " + data + ", "
                            + url + ", " + downloadFile
                    )
                )
            } else {
                if (urlPattern.containsMatchIn(url) && task.headerMd5 == md5) {
                    b_2.V(
                        "download file md5 is ok "
                            + url + " " + fileName + " " + task.headerMd5
                    )
                }
            }
            b_2.V("download file success " + url + " " + fileName + " " + data)
            b_2.X(
                "single_download_" + from.lowercase(),
                "success," + url + task.headerMd5
            )
            b_2.X("single_download_statistics_" + from.lowercase(), "success")
            listener.onSuccess(DownloadResult(true, url, task, fileName = fileName))
        } else {
            val tags = task.tags
            // This reads the offset onStart stored under tag 0; it stays null if onStart never ran
            // for this task.
            val cachedOffset = if (tags == null) null else task.tags.get(0)
            val cached = cachedOffset as? Long
            val message = exception?.message
            // An end with the block-info offset message counts as success only when the file
            // length equals the starting offset, for example both 1048576 bytes.
            if (cached != null && message != null
                && message.contains("The current offset on block-info isn't update correct", false)
            ) {
                val outputFile = task.file
                if (cached == outputFile?.length()) {
                    b_2.U(url + " main download current offset exception as success")
                    b_2.X(
                        "single_download_" + from.lowercase(),
                        "success," + url
                    )
                    b_2.X("single_download_statistics_" + from.lowercase(), "success")
                    listener.onSuccess(DownloadResult(true, url, task, fileName = fileName))
                    return
                }
            }
            val errorWrapper: Exception
            // A cancel becomes CancelException and a busy end becomes BusyException; every other
            // cause becomes NetworkException(0).
            if (cause == DownloadEndCause.CANCELED) {
                b_2.V(
                    url + " main download cancel, " + cause + ", "
                        + exception?.printStackTrace()
                )
                errorWrapper = CancelException()
            } else if (cause == DownloadEndCause.SAME_TASK_BUSY) {
                b_2.V(
                    url
                        + " main download SAME_TASK_BUSY, "
                        + exception?.printStackTrace()
                )
                errorWrapper = BusyException()
            } else {
                b_2.U(
                    url + " main download failed, " + cause + ", "
                        + exception?.printStackTrace()
                )
                b_2.X("single_download_" + from.lowercase(), "failed,$url")
                b_2.X("single_download_statistics_" + from.lowercase(), "failed")
                b_2.T(
                    Exception(
                        url + " single_download_" + from.lowercase() + ", " + cause + ", " + exception?.message
                    )
                )
                errorWrapper = NetworkException(0)
            }
            // A server-cancelled exception adds extra reporting but does not change the error
            // placed in the result.
            if (exception is so.ServerCanceledException) {
                val text = "resource maybe unavailable: $url, $fileName"
                b_2.U(text)
                b_2.X("resource_unavailable", "$url, $fileName")
                b_2.T(NetworkException(text))
            }
            // Failures are still delivered through onSuccess, so the Single completes with
            // succeeded set to false.
            listener.onSuccess(DownloadResult(false, url, task, errorWrapper, fileName = fileName))
        }
    }

    override fun onStatusChanged(task: DownloadTask, speed: DownloadProgress) {
    }
}
