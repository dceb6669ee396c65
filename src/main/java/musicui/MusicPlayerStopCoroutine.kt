/*
 * Saves the item. If the item is the one MusicBinder holds as current, it also resets the player,
 * reports 0, and clears the current position and current item.
 */
package musicui

import app.media.music.activity.MusicActivity
import ng.PlayState
import dao.MusicDataRepository
import model.MusicItem
import music.MusicBinder
import nc.MusicPlayerController

suspend fun stopCurrentMusicPlaybackForItem(activity: MusicActivity, item: MusicItem?) {
    with(activity) {
        MusicDataRepository.updateOne(item)
        val current = MusicBinder.currentItem
        // The match is by id, so a different object with the same id still counts. A null item or
        // no current item skips the reset, but the save above still happens.
        if (current != null && item != null && current.id == item.id) {
            mediaPlayer?.run {
                PlayState.state = 5
                player.mediaPlayer?.reset()
                MusicPlayerController.report(0)
                MusicPlayerController.currentPosition = 0
                MusicBinder.currentItem = null
            }
        }
    }
}
