/*
 * On cancel of the settings dialog, reapplies the saved volume to the player's media player, only
 * when a player is attached and its audio reports a valid state.
 */
package app.music.dialog

import android.content.DialogInterface
import app.music.MusicSettings

class CancelVolumeRestoreListener(private val dialog: MusicSettingsDialog) : DialogInterface.OnCancelListener {
    override fun onCancel(dialogInterface: DialogInterface?) {
        val player = dialog.player
        player?.let {
            val volume = MusicSettings.volume
            val audio = it.host.playback?.audio
            if (audio?.isValidState() == true) {
                audio.mediaPlayer?.setVolume(volume, volume)
            }
        }
    }
}
