package app.music.dialog

import app.media.music.view.MusicDownloadingView
import kotlinx.coroutines.delay

/**
 * Smoothly animates the downloading progress view and dismisses dialog on completion.
 */
suspend fun MusicDownloadDialog.progressAnimation() {
    repeat(11) { i ->
        val progress = i * 10
        (binding.secondView as MusicDownloadingView).showWaiting(progress)
        delay(100L)
    }

    downloadJob?.onReady()

    dismiss()
}
