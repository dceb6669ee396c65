/*
 * Chooses which music item the player settings view model should treat as selected and writes it
 * into state. An empty list instead triggers an update built from SwitchFunction(11) and stops.
 * Otherwise three rules are tried in order: the item MusicBinder reports as current, then the item
 * whose uri equals the stored last-played uri, then the first entry. Each result becomes a
 * SavedItem that also carries the live playing flag and loop style, and the trailing 0, 1 or 2
 * records which rule matched.
 */
package app.player

import binder.MusicBinder
import media.MusicItem
import nc.MusicPlayerController
import app.music.MusicSettings

suspend fun PlayerSettingsViewModel.findItem(musicList:List<MusicItem>){
    val workoutSettingsViewModel = this
    if (musicList.isEmpty()) {
        workoutSettingsViewModel.updateState(
            SwitchFunction(11))

        return
    }
    val currentItem = MusicBinder.currentItem
    // 如果当前播放的歌曲在可用列表中，选择它
    if (currentItem != null) {
        for (item in musicList) {
            if (item.uri == currentItem.uri) {
                // Matching is by uri alone, so the earliest list entry with that uri wins, yet the
                // SavedItem is filled from currentItem rather than from the list entry.
                workoutSettingsViewModel.updateState(
                    StateCopyFunction(
                    SavedItem(
                        item_id = currentItem.id,
                        coverUri = currentItem.coverUri,
                        tag = currentItem.uri,
                        startTime = currentItem.startTime,
                        isPlaying = MusicPlayerController.isPlaying(),
                        loopStyle = MusicSettings.getLoopStyle2()
                    ) ,
                    0

                ))
                return
            }
        }
    }

    // 尝试找到上次播放的歌曲
    val lastPlayedSong =
        musicList.firstOrNull { it.uri == MusicSettings.getLastPlayMusicUri2() }

    if (lastPlayedSong != null) {
        workoutSettingsViewModel.updateState(
            StateCopyFunction(
            SavedItem(
                item_id = lastPlayedSong.id,
                coverUri = lastPlayedSong.coverUri,
                tag = lastPlayedSong.uri,
                startTime = lastPlayedSong.startTime,
                isPlaying = MusicPlayerController.isPlaying(),
                loopStyle = MusicSettings.getLoopStyle2()
            ),
            1
        ))
        return
    }

    // 如果都找不到，选择第一首歌
    val firstSong = musicList.first()
    // first() cannot throw here because the empty-list case returned at the start.
    workoutSettingsViewModel.updateState(
        StateCopyFunction(
        SavedItem(
            item_id = firstSong.id,
            coverUri = firstSong.coverUri,
            tag = firstSong.uri,
            startTime = firstSong.startTime,
            isPlaying = MusicPlayerController.isPlaying(),
            loopStyle = MusicSettings.getLoopStyle2()
        ),
        2
    ))
}
