package app.settings

import android.app.Activity
import android.widget.SeekBar
import app.tts.SpeechControl
import tts.TtsManager
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/**
 * The voice volume bar of the older sound settings screen (the role of kind 0 of the grab-bag
 * `app.ui4.MediaSeekBarListener`, which stays out): touching it cuts the voice; letting go stores the volume and
 * speaks the test sentence at it.
 */
class VoiceVolumeSeekBarListener(private val activity: Activity, val kind: Int) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        SpeechControl.resetSpeech(activity)
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        val progress = (seekBar?.progress ?: 0) / 100.0f
        TtsManager.setVoiceVolume(progress)
        SpeechControl.speak(activity, activity.getString(R.string.tts_test_sentence))
    }
}
