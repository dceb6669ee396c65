package tts

import android.content.Context
import app.speech.TtsEngine
import callback.SpeechCallback

/** The player's prompts spoken through the app's engine, unless the voice is muted in the sound settings. */
object TtsSpeaker {
    @JvmStatic
    fun isMuted(context: Context): Boolean =
        app.tts.TtsManager.isAllSoundMuted() || app.tts.TtsManager.isVoiceMuted() || app.tts.TtsManager.isSpeakerMuted()

    /** Speaks [text]; [flush] drops what is still queued. */
    @JvmStatic
    fun speak(context: Context, text: String, flush: Boolean) {
        TtsEngine.getInstance(context).speak(context, text, flush, null)
    }

    /** Speaks [text]; [listener] hears when it ends (or that it could not be spoken). */
    @JvmStatic
    fun speakWithListener(context: Context, text: String, flush: Boolean, listener: SpeechCallback) {
        TtsEngine.getInstance(context).speak(context, text, flush, listener)
    }
}
