/*
 * Handles the settings dialog's clicks by mode: 0 only dismisses. Any other mode saves the seek
 * bar volume and the auto-start switch, pushes a changed volume to a valid player, starts a user
 * data sync with the player's host when a player is set, and then dismisses.
 */
package app.music.dialog

import android.widget.SeekBar
import androidx.appcompat.widget.SwitchCompat
import app.music.MusicSettings
import app.sync.SyncUserData

class SettingsClickAction(val dialog: MusicSettingsDialog, val mode: Int) : (Any?) -> kotlin.Unit {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                dialog.dismiss()
            }
            else -> {
                val newVolume = (dialog.binding.contentView as SeekBar).progress / 100f
                // When the volume is unchanged, the write and the player update are skipped.
                if (newVolume != MusicSettings.volume) {
                    MusicSettings.volume = newVolume
                    val audio = dialog.player?.host?.playback?.audio
                    if (audio?.isValidState() == true) {
                        audio.mediaPlayer?.setVolume(newVolume, newVolume)
                    }
                }

                MusicSettings.autoStartWithWorkouts = (dialog.binding.footerView as SwitchCompat).isChecked

                dialog.player?.also {
                    SyncUserData.startSync(it.host)
                }
                dialog.dismiss()
            }
        }
    }
}
