// Stand-in for the download library's listener (not served): what a download reports, each step optional.
package ce

import download2.DownloadEndCause
import download2.DownloadErrorCode
import ep.DownloadProgress
import java.io.IOException
import so.DownloadTask

abstract class DownloadCallback(@JvmField val kind: Int) {
    open fun onStart(download: DownloadTask, totalBytes: Long) {}
    open fun onProgress(download: DownloadTask, totalBytes: Long, downloadedBytes: Long) {}
    open fun onError(download: DownloadTask, error: DownloadErrorCode) {}
    open fun onStatusChanged(download: DownloadTask, progress: DownloadProgress) {}
    open fun onTaskEnd(download: DownloadTask, event: DownloadEndCause, exception: IOException?, progress: DownloadProgress) {}
}
