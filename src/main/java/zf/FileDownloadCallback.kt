package zf

/** What the single-file downloader (filedownload.DownloadManager) tells a caller about one url's download. */
interface FileDownloadCallback {
    fun onProgress(percent: Int, url: String)

    fun onCompleted(url: String, fileName: String)

    fun onFailed(url: String, fileName: String)
}
