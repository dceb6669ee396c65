package app.music.dialog

/** What waits on the music download dialog: told when the music is ready, or when the download failed. */
interface MusicDownloadJob {
    fun onReady()

    fun forwardStart()
}
