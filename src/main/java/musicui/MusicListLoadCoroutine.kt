package musicui

import app.media.music.activity.MusicActivity
import app.media.music.service.MusicService
import dao.MusicDataRepository

/**
 * Publishes the saved music list as the service's playlist, again on each change, for as long as the
 * music screen's scope lives. The screen and the player (next song, resume) read it from there.
 */
suspend fun loadMusicList(activity: MusicActivity) {
    MusicDataRepository.observeAll().collect { MusicService.musicList.value = it }
}
