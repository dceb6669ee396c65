// Stand-in for the download library's listener (not served): each step of one task's download.
package app.downloader

import app.downloadinfo.DownloadInfo
import download2.DownloadErrorCode
import download2.DownloadResult

interface DownloadListener {
    fun onStartEvent(task: DownloadTask, state: Int, info: MutableMap<String?, String?>)

    fun onHeaderReceived(task: DownloadTask, meta: DownloadInfo, error: DownloadErrorCode)

    fun onProgressUpdate(bytesDownloaded: Int, totalBytes: Int, headers: MutableMap<String?, String?>, task: DownloadTask)

    fun onRedirect(task: DownloadTask, hop: MutableMap<String?, String?>)

    fun onErrorWithCleanup(taskId: DownloadTask, cause: DownloadResult, flow: Exception)

    fun onTransferProgress(task: DownloadTask, blockId: Int, rangeIndex: Long)

    fun onTransferPaused(task: DownloadTask, blockId: Int, rangeIndex: Long)

    fun onTransferCancelled(task: DownloadTask)

    fun onTransferResumed(task: DownloadTask, blockId: Int, rangeIndex: Long)

    fun onTransferCompleted(task: DownloadTask, stage: Int, output: MutableMap<String?, out MutableList<String?>?>?)

    fun onFinishEvent(task: DownloadTask, meta: DownloadInfo)
}
