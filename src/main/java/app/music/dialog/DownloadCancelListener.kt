package app.music.dialog

/** Cancels a music download (closes its dialog). */
fun interface DownloadCancelListener {
    fun cancel()
}
