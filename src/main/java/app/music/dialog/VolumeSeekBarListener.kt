package app.music.dialog

import android.widget.SeekBar

/**
 * The music settings sheet's volume bar (the role of kind 1 of the grab-bag `app.ui4.MediaSeekBarListener`, which
 * stays out): when the thumb is let go, the playing music takes the new volume at once and the sheet's button says
 * whether there is something to apply.
 */
class VolumeSeekBarListener(private val dialog: MusicSettingsDialog, val kind: Int) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        val volume = (dialog.binding.contentView as SeekBar).progress / 100f
        val audio = dialog.player?.host?.playback?.audio
        if (audio?.isValidState() == true) {
            audio.mediaPlayer?.setVolume(volume, volume)
        }
        dialog.refreshApplyLabel()
    }
}
