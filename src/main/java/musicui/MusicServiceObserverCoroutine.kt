/*
 * Passes each MusicService.playlistState value to a MusicStateCollector built with code 2,
 * suspending while it collects.
 */
package musicui

import app.media.music.activity.MusicActivity
import app.media.music.service.MusicService

suspend fun observeMusicServiceState(activity: MusicActivity) {
    MusicService.playlistState.collect(MusicStateCollector(activity, 2))
}
