/*
 * Routes a click to the download-failure listener: kind 0 means try again and any other kind means
 * cancel, and nothing happens when no listener is set.
 */
package music.listeners

import app.media.music.view.MusicDownloadFailView

class DownloadFailListenerLambda(
    private val view: MusicDownloadFailView,
    private val kind: Int,
) :
    (Any) -> Unit {

    override fun invoke(it: Any) {
        when (kind) {
            0 -> view.onDownloadMusicListener?.onTryAgainClicked()
            else -> view.onDownloadMusicListener?.onCancelClicked()
        }
    }
}
