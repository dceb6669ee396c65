package musicui

import app.media.music.activity.MusicActivity
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Follows the music service's playlist and the player's state on the music screen (the playing row, the player
 * panel) for as long as the screen's scope lives.
 */
suspend fun observePlayback(activity: MusicActivity) = coroutineScope {
    launch { observeMusicServiceState(activity) }
    launch { observeMusicPlayerUI(activity) }
}
