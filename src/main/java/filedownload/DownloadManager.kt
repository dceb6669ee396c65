/*
 * Starts a single-file download: it registers the caller's callback under the URL and, when no
 * valid file is already present, subscribes to an RxJava Single chain built from DownloadStep
 * functions. The chain runs an existence check and maps its status to a result or a main download.
 * It retries once after an md5 failure, then runs DownloadFileMapper on the manager's executor and
 * delivers on the Android main thread.
 */
package filedownload

import android.support.v4.media.session.b_2
import app.weight2.MediaFileUtils
import java.io.File
import java.util.concurrent.ExecutorService
import app.debug2.DownloadFileMapper
import app.util2.AppUtils
import v8.DownloadResultConsumer
import zf.FileDownloadCallback
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Downloads single files, checks their md5 and retries a failed main download once.
 */
class DownloadManager : AppUtils() {

    /**
     * Each manager instance lazily builds its own five-thread pool through ResourceFactory kind 5.
     */
    @JvmField
    val executor: Lazy<Any> = lazy(ResourceFactory.executorFactory)

    @JvmField
    val downloader: Lazy<Any> = lazy(ResourceFactory.downloaderFactory2)

    companion object {
        @JvmField
        val INSTANCE: Lazy<Any> = lazy(ResourceFactory.managerFactory)

        @JvmStatic
        fun startDownload(
            manager: DownloadManager,
            url: String,
            downloadFile: File,
            listener: FileDownloadCallback,
            from: String
        ) {
            // This block uses the same monitor as the registry's @Synchronized methods; contains
            // uses equals, so a callback registered twice for one URL is kept once.
            synchronized(DownloadListenerRegistry) {
                var listeners = DownloadListenerRegistry.urlTaskMap()[url]
                if (listeners == null) {
                    listeners = ArrayList()
                    DownloadListenerRegistry.urlTaskMap()[url] = listeners
                }
                if (!listeners.contains(listener)) {
                    listeners.add(listener)
                }
            }

            val mainValid = MediaFileUtils.isMediaFileValid(AppUtils.resolveFileInParent(downloadFile), url)
            var backupValid = false
            val backUrl = ""
            // The backup file sits beside the main file as tempbu_ plus its name and is checked
            // only when backUrl is non-empty.
            if (backUrl.length > 0) {
                val backupFile = File(downloadFile.parentFile.absolutePath, "tempbu_" + downloadFile.name)
                backupValid = MediaFileUtils.isMediaFileValid(backupFile, backUrl)
            }

            // The callback stays registered whether or not a download is started.
            if (!mainValid && !backupValid) {
                val downloadObservable = manager.createDownloadObservable(
                    url, downloadFile, "", "", from
                )
                downloadObservable.subscribe(DownloadResultConsumer(7), com.facebook.h_2(url))
            } else {
                b_2.V("mission already exist @$url ")
            }
        }
    }

    fun createDownloadObservable(
        url: String, downloadFile: File, backupUrl: String,
        fileName: String, from: String
    ): Single<Any?> {
        val existCheck = Single.create<Any?>(com.google.firebase.messaging.w_2(18, downloadFile, url))
        val mainThread = AndroidSchedulers.mainThread() ?: throw NullPointerException("scheduler == null")
        val checkedOnMain = existCheck.subscribeOn(mainThread)
        val mainDownload = checkedOnMain.flatMap(
            DownloadStep(url, fileName, this, downloadFile, backupUrl, from)
        )
        // This flatMap is the only retry stage, so an md5 failure is retried at most once.
        val retried = mainDownload.flatMap(
            DownloadStep(this, backupUrl, downloadFile, url, fileName, from)
        )

        // Run on background thread
        val executorService = executor.value as ExecutorService
        val onExecutor = retried.observeOn(Schedulers.from(executorService))
        val mapped = onExecutor.doOnSuccess(DownloadFileMapper(downloadFile, 15))

        return mapped.observeOn(mainThread)
    }

    fun createMainDownload(
        url: String, downloadFile: File, backupUrl: String,
        fileName: String, from: String
    ): Single<Any?> {
        // from is lowercased into the keys given to b_2.X, so Workout gives
        // single_download_workout.
        val lower = from.lowercase()
        b_2.X("single_download_" + lower, "start," + url)
        b_2.X("single_download_statistics_" + lower, "start")
        // Single.create defers the enqueue in DownloadStep.subscribe until this Single is
        // subscribed.
        return Single.create(DownloadStep(url, downloadFile, this, fileName, from, backupUrl))
    }
}
