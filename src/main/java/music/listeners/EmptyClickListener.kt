package music.listeners

/** Taps on the empty music list: its import button and the download link of its tips. */
interface EmptyClickListener {
    fun onImportClicked()

    fun onToDownloadClicked()
}
