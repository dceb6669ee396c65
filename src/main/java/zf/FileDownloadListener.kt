package zf

/** A running download's listener, kept by task id in filedownload.DownloadListenerRegistry. */
interface FileDownloadListener {
    fun onUpdate(taskId: Long, path: String?)

    /** Stops the download this listener follows. */
    fun cancel()
}
