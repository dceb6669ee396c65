package musicui

import app.media.music.activity.MusicActivity
import mediastate.MediaState
import dao.MusicDataRepository
import musicmodel.MusicItem
import musicplayback.MusicBinder
import nc.MusicPlayerController

suspend fun stopCurrentMusicPlaybackForItem(activity: MusicActivity, item: MusicItem?) {
    with(activity) {
        // Saved even when the item is not the one playing.
        MusicDataRepository.updateOne(item)
        val current = MusicBinder.currentMusic
        // Reset happens only when both are non-null and the ids match. A null mediaPlayer also
        // skips it.
        if (current != null && item != null && current.id == item.id) {
            mediaPlayer?.run {
                MediaState.status = 5
                player.mediaPlayer?.reset()
                MusicPlayerController.updateProgress(0)
                MusicPlayerController.currentPosition = 0
                MusicBinder.currentMusic = null
            }
        }
    }
}
