/*
 * Suspends for 600 ms, then saves the item with MusicDataRepository.saveSpInfo; cancelling during
 * the wait skips the save.
 */
package musicui

import kotlinx.coroutines.delay
import dao.MusicDataRepository
import model.MusicItem

suspend fun launchDelayedItemUpdatePersistActor(musicItem: MusicItem) {
    delay(600)
    MusicDataRepository.saveSpInfo(musicItem)
}
