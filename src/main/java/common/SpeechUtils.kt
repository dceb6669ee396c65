package common

import android.content.Context

/** The sound switches of the workout, kept in the text-to-speech module's "tts_sp" preferences. */
object SpeechUtils {

    /** True while "mute all sounds" is on: no voice, no sound effects. */
    @JvmStatic
    fun isAllSoundMuted(): Boolean =
        tts.AdsInitializer.ttsContext.getSharedPreferences("tts_sp", Context.MODE_PRIVATE)
            .getBoolean("all_sound_mute", false)

    /** Shuts the voice engine down; the next text spoken starts it again. */
    @JvmStatic
    fun reinitialize(context: Context) {
        tts.TtsManager.getInstance(context).release()
    }
}
