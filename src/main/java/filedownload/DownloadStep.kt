/*
 * Fills both RxJava roles in the download chain. As a Function it maps a check status or a
 * DownloadResult to the next Single, and as a SingleOnSubscribe it enqueues the real download. The
 * three public constructors differ only in argument order; each picks kind 0, 1 or 2 and
 * reshuffles the same values into url, fileName, extra and source.
 */
package filedownload

import download.DownloadResult
import android.net.Uri
import android.support.v4.media.session.b_2
import app.notify.NetworkException
import java.io.File
import app.util2.AppUtils
import yf.Md5ErrorException
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.SingleSource
import io.reactivex.functions.Function

/**
 * Lambdas for download pipeline steps.
 *
 * The meaning of the captured strings depends on [kind]:
 * 0 maps the existence check result, 1 retries a failed main download once,
 * 2 enqueues the download task.
 */
class DownloadStep private constructor(
    val kind: Int,
    val url: String,
    val file: File,
    val manager: DownloadManager,
    val fileName: String,
    val extra: String,
    val source: String
) : Function<Any?, SingleSource<Any?>>, SingleOnSubscribe<Any?> {

    /**
     * Kind 2, used by createMainDownload, puts from in extra and backupUrl in source, the order
     * DownloadTaskListener expects.
     */
    constructor(url: String, downloadFile: File, manager: DownloadManager, fileName: String, from: String, backupUrl: String) :
        this(2, url, downloadFile, manager, fileName, from, backupUrl)

    constructor(url: String, fileName: String, manager: DownloadManager, downloadFile: File, backupUrl: String, from: String) :
        this(0, url, downloadFile, manager, fileName, backupUrl, from)

    /**
     * Kind 1 puts backupUrl in url, the original url in fileName and fileName in extra, and apply
     * then unpacks them.
     */
    constructor(manager: DownloadManager, backupUrl: String, downloadFile: File, url: String, fileName: String, from: String) :
        this(1, backupUrl, downloadFile, manager, url, fileName, from)

    override fun subscribe(emitter: SingleEmitter<Any?>) {
        val parentFile = file.parentFile!!
        val outputDir = Uri.fromFile(parentFile)
        val tempName = AppUtils.resolveFileInParent(file).name
        val task = so.DownloadTask(url, outputDir.path!!, tempName).apply { callbackInterval = 3000; allowSkip = true }
        // The emitter is passed on, so this Single only completes when the listener calls
        // onSuccess in onTaskEnd.
        val listener = DownloadTaskListener(manager, file, url, fileName, extra, emitter, source)
        (manager.downloader.value as so.Downloader).enqueue(task, listener)
    }

    override fun apply(o: Any): SingleSource<Any?> {
        return when (kind) {
            0 -> {
                // url, fileName, file, extra = backupUrl, source = from
                val status = o as String
                // Any status other than Exist or no_net is taken as the URL to download and starts
                // a main download.
                when (status) {
                    "Exist" -> Single.just<Any?>(DownloadResult(true, url, fileName = fileName))
                    "no_net" -> Single.just<Any?>(
                        DownloadResult(
                            false,
                            url,
                            error = NetworkException("workout downloader network error"),
                            fileName = fileName
                        )
                    )
                    else -> manager.createMainDownload(status, file, extra, fileName, source)
                }
            }
            else -> {
                // url = backupUrl, fileName = url, extra = fileName, source = from
                val result = o as DownloadResult
                // Only an md5 failure is retried; every other result, success or failure, passes
                // through unchanged.
                if (!result.succeeded && result.error is Md5ErrorException) {
                    b_2.V("retry download first time " + result.fbUrl)
                    // fileName holds the original URL here, so a.zip becomes a.zip?retry= followed
                    // by the current epoch milliseconds, which gives a request URL that differs
                    // from the first one.
                    val retryUrl = fileName + "?retry=" + System.currentTimeMillis()
                    b_2.X("single_download_" + source.lowercase(), "retry,$retryUrl")
                    manager.createMainDownload(retryUrl, file, url, extra, source)
                } else {
                    Single.just<Any?>(result)
                }
            }
        }
    }
}
