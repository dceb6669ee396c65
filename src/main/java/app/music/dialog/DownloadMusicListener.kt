package app.music.dialog

/** What the music download dialog's views report: the cancel button, and the retry button of the failed view. */
interface DownloadMusicListener {
    fun onCancelClicked()

    fun onTryAgainClicked()
}
