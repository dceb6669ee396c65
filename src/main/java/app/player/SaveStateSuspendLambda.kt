/*
 * Saves the currently loaded music item into the player settings state. Nothing happens when
 * MusicBinder has no current item. The stored level is kept only if the saved item's tag equals
 * the current uri; otherwise it resets to 0, and PlayerStateLambda kind 0 writes the new item and
 * level together.
 */
package app.player

import binder.MusicBinder
import nc.MusicPlayerController
import app.music.MusicSettings

suspend fun PlayerSettingsViewModel.saveState(){
    val workoutSettingsViewModel = this
    val uiState = workoutSettingsViewModel.uiStateFlow.value
    val config = uiState.config
    val level =uiState.level

    val currentItem = MusicBinder.currentItem

    if (currentItem != null) {
        // Keep the saved level only when the stored item is the one currently loaded
        val isSameTag = config?.let {
            it.tag == currentItem.uri
        }
        // A null config makes isSameTag null, which counts as a mismatch, e.g. tag "a" vs uri "b"
        // resets the level to 0, while a match keeps it.
        val index = if(isSameTag == true){
            level
        }else{
            0
        }

        workoutSettingsViewModel.updateState(
            PlayerStateLambda(
                SavedItem(
                    item_id = currentItem.id,
                    coverUri = currentItem.coverUri,
                    tag = currentItem.uri,
                    startTime = currentItem.startTime,
                    isPlaying = MusicPlayerController.isPlaying(),
                    loopStyle = MusicSettings.getLoopStyle2()
                    ),
                index,
                0)
        )
    }
}
