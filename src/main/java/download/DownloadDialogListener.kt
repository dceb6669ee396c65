package download

/** The music download dialog's hooks: cancel the download, and bind the state once the dialog shows. */
interface DownloadDialogListener {
    fun cancel()
    fun onDialogShown()
}
