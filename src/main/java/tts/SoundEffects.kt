/*
 * Plays the sound stored under key 13 of soundIds from a shared SoundPool, at the saved effect
 * volume, unless sound is muted.
 */
package tts

import android.content.Context
import android.media.SoundPool
import common.SpeechUtils

object SoundEffects {
    val soundPool by lazy { SoundPool.Builder().build() }
    val soundIds = mutableMapOf<Int, Int>()
    /**
     * muted and volume are read once, when the object is first used, so later preference changes
     * are not seen here.
     */
    val muted = AdsInitializer.ttsContext.getSharedPreferences("tts_sp", Context.MODE_PRIVATE)?.getBoolean("sound_mute", false) ?: false
    val volume = TtsPrefs.getPreferences()?.getFloat("sound_effect_volume", 1.0f) ?: 1.0f
    fun playSoundEffect() {
        if (!SpeechUtils.isAllSoundMuted() && !muted && soundIds.isNotEmpty()) {
            // Whenever soundIds is not empty, it must hold key 13, or the non-null assertion
            // throws.
            soundPool.play(soundIds[13]!!, volume, volume, 1, 0, 1.0f)
        }
    }
}
